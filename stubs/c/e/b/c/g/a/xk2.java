// Stand-in for the native ad loader builder; U2() builds (holds the listeners).
package c.e.b.c.g.a;

public class xk2 {
    public i5 a;
    public mj2 b;

    public void Q1(i5 x) {
        a = x;
    }

    public void M1(mj2 x) {
        b = x;
    }

    public xk2 U2() {
        return this;
    }
}
