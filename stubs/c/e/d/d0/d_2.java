// Stand-in for remote config's step after the defaults are stored: ends the chain with no value.
package c.e.d.d0;

import c.e.b.c.k.i_2;
import c.e.d.d0.r.k_2;

public class d_2 {
    public static final i_2<k_2, Void> a = container -> c.e.b.c.c.a_2.K(null);
}
