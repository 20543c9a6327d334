// Stand-in for a mobile ads flag with its default value.
package c.e.b.c.g.a;

public class p<T> {
    public final T a;

    public p(T a) {
        this.a = a;
    }
}
