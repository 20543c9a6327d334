// Stand-in for the Play services SuccessContinuation.
package c.e.b.c.k;

public interface i_2<T, R> {
    j_2<R> a(T result) throws Exception;
}
