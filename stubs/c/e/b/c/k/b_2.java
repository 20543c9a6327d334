// Stand-in for the Play services Continuation.
package c.e.b.c.k;

public interface b_2<T, R> {
    R a(j_2<T> task) throws Exception;
}
