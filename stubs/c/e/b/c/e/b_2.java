// Stand-in for the play-services object wrapper.
package c.e.b.c.e;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
