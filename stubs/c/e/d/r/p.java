// Stand-in for the realtime database's ValueEventListener.
package c.e.d.r;

public interface p {
    void b(a_2 snapshot);

    void a(b_2 error);
}
