// Stand-in for the slider's page transform types.
package c.h.a;

/**
 * Only SIMPLETRANSFORMATION exists here; the slider library's enum lists many more page
 * transforms.
 */
public enum d_2 {
    SIMPLETRANSFORMATION
}
