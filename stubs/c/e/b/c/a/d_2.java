// Stand-in for the mobile ads native loader: a(request) answers with a placeholder native ad, posted.
package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.c.g.a.xk2;

public class d_2 {
    final xk2 b;

    public d_2(Context context, xk2 b) {
        this.b = b;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Always answers with a fixed placeholder ad; no request is ever sent.
            if (b.a != null) b.a.a.a(new o_2("Ad"));
            if (b.b != null) b.b.a.a();
        });
    }
}
