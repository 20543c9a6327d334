// Stand-in for the remote-config component: one remote config per app.
package c.e.d.d0;

import android.content.Context;

import c.e.d.e0.c0;

public class q {
    final Context a;
    k_2 b;

    public q(Context a) {
        this.a = a;
    }

    public synchronized k_2 c() {
        if (b == null) b = new k_2(a, c0.c_4);
        return b;
    }
}
