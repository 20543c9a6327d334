// Stand-in for the Play services OnCompleteListener.
package c.e.b.c.k;

public interface e_2<T> {
    void a(j_2<T> task);
}
