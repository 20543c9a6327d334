// Stand-in for a value-event registration: a listener on a query of a data store.
package c.e.d.r.t;

import c.e.d.r.p;
import c.e.d.r.t.x0.k_2;

public class p0 {
    public final n a;
    public final p b;
    public final k_2 c;

    public p0(n a, p b, k_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
