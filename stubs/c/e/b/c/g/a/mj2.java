// Stand-in for the ad listener wrapper.
package c.e.b.c.g.a;

import c.e.b.c.a.c_2;

public class mj2 {
    public final c_2 a;

    public mj2(c_2 a) {
        this.a = a;
    }
}
