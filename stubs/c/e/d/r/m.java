// Stand-in for the realtime database's Query: a path of a data store and an optional child to order by.
package c.e.d.r;

import c.e.d.r.t.n;
import c.e.d.r.t.p0;
import c.e.d.r.t.x0.k_2;

public class m {
    public final n a;
    public final String b;
    final String o;

    public m(n a, String b, String o) {
        this.a = a;
        this.b = b;
        this.o = o;
    }

    public k_2 d() {
        return new k_2(b, o);
    }

    public void a(p0 r) {
        a.addListener(r);
    }

    // removes the listener's registrations
    public void h(p listener) {
        // Removes the listener from every path in this store, not only from this query.
        a.removeListener(listener);
    }

    public m e(String child) {
        return new m(a, b, child);
    }
}
