// Stand-in for the mobile ads AdListener base: a() loaded, b() opened, c() closed.
package c.e.b.c.a;

public abstract class c_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
