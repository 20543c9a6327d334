// Stand-in for the Play services TaskCompletionSource: completes its task by hand.
package c.e.b.c.k;

public class k_2<T> {
    public final j_2<T> a = new j_2<>();

    public void b(T result) {
        a.finish(result, null);
    }

    public void a(Exception e) {
        a.finish(null, e);
    }
}
