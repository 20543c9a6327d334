// Stand-in for the Play services OnSuccessListener.
package c.e.b.c.k;

public interface g_2<T> {
    void b(T result);
}
