// Stand-in for remote config's activate step: the last fetched values become the active ones (true when they changed).
package c.e.d.d0;

import c.e.b.c.k.i_2;
import c.e.d.d0.r.l_2;

public class a_2 {
    public static final i_2<l_2, Boolean> a = handler -> {
        boolean changed;
        synchronized (handler) {
            // Compares container identity, where the library compares fetch times.
            changed = handler.h.a != handler.g.a;
            handler.h.a = handler.g.a;
        }
        return c.e.b.c.c.a_2.K(changed);
    };
}
