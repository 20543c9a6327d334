// Stand-in for the slider's indicator animation types.
package c.h.a.a.d.d;

/**
 * Only WORM exists here; the slider library's enum has several more indicator animations.
 */
public enum e_2 {
    WORM
}
