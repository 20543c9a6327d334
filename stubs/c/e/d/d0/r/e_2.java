// Stand-in for a remote-config store: keeps one container.
package c.e.d.d0.r;

import c.e.b.c.c.a_2;
import c.e.b.c.k.j_2;

public class e_2 {
    public volatile k_2 a;

    public j_2<k_2> c(k_2 container) {
        a = container;
        return a_2.K(container);
    }

    public j_2<k_2> b() {
        return a_2.K(a);
    }
}
