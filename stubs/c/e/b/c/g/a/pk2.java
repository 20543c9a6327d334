// Stand-in for the mobile ads client registry.
package c.e.b.c.g.a;

public class pk2 {
    public static final pk2 a = new pk2();
    public final d0 g = new d0();
    public final ck2 c_4 = new ck2();
}
