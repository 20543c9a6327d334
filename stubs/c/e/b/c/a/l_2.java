// Stand-in for the mobile ads interstitial: a(request) load, b() loaded?, e() show; reports to its listener, posted.
package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {
    final Handler h = new Handler(Looper.getMainLooper());
    public String a;
    c_2 l;
    boolean r;

    public l_2(Context c) {
    }

    public void d(String unit) {
        a = unit;
    }

    public void c(c_2 l) {
        this.l = l;
    }

    public void a(e_2 q) {
        h.post(() -> {
            r = true;
            if (l != null) l.a();
        });
    }

    public boolean b() {
        return r;
    }

    public void e() {
        if (!r) return;
        r = false;
        h.post(() -> {
            if (l != null) l.b();
            h.post(() -> { if (l != null) l.c(); });
        });
    }
}
