// Stand-in for the billing state listener: a(code) setup finished, b() disconnected.
package c.b.a.a;

public interface d_2 {
    void a(int code);

    void b();
}
