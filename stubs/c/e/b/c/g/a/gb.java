// Stand-in for the mobile ads mediation adapter creator.
package c.e.b.c.g.a;

public class gb {
}
