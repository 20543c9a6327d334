// Stand-in for the Play services OnFailureListener.
package c.e.b.c.k;

public interface f_2 {
    void e(Exception e);
}
