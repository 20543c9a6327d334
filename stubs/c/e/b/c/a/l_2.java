// Stand-in for the mobile ads interstitial: a(request) load, b() loaded?, e() show; reports to its listener, posted.
package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {
    final Handler handler = new Handler(Looper.getMainLooper());
    public String a;
    c_2 listener;
    boolean loaded;

    public l_2(Context context) {
    }

    public void d(String unit) {
        a = unit;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds without sending a request, and e() later displays nothing, only reporting
     * opened and then closed.
     */
    public void a(e_2 request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) listener.a();
        });
    }

    public boolean b() {
        return loaded;
    }

    public void e() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener != null) listener.b();
            handler.post(() -> { if (listener != null) listener.c(); });
        });
    }
}
