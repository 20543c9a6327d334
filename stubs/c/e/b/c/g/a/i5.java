// Stand-in for the native ad listener wrapper.
package c.e.b.c.g.a;

import c.e.b.c.a.o_2;

public class i5 {
    public final o_2.a_2 a;

    public i5(o_2.a_2 a) {
        this.a = a;
    }
}
