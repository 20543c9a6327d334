// Stand-in for the mobile ads service; reports initialisation done to its listener.
package c.e.b.c.g.a;

import android.os.Handler;
import android.os.Looper;

import c.e.b.c.e.b_2;

public class tl2 {
    public void A4(gb g) {
    }

    public void Q() {
    }

    public void N6(String appId, b_2<?> w) {
        new Handler(Looper.getMainLooper()).post((Runnable) w.a);
    }
}
