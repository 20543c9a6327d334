// Stand-in for the mobile ads fallback initialiser.
package c.e.b.c.g.a;

public class an2 {
    public an2(xm2 manager) {
    }
}
