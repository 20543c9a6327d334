// Stand-in for the mobile ads initialisation listener.
package c.e.b.c.g.a;

import android.content.Context;

public class zm2 implements Runnable {
    final xm2 m;

    public zm2(xm2 m, Context c) {
        this.m = m;
    }

    @Override
    public void run() {
        m.e = false;
        m.f = true;
    }
}
