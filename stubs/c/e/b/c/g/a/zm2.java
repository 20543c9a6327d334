// Stand-in for the mobile ads initialisation listener.
package c.e.b.c.g.a;

import android.content.Context;

public class zm2 implements Runnable {
    final xm2 manager;

    public zm2(xm2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.e = false;
        manager.f = true;
    }
}
