// Stand-in for the billing client: connects, knows no purchases, reads item prices from the file in stub.billing.file,
// and every purchase flow ends unpaid (cancelled).
package c.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c_2 extends b_2 {
    final Handler h = new Handler(Looper.getMainLooper());
    final i_2 p;

    public c_2(Context c, i_2 p) {
        // The context goes unused and nothing is bound. Every callback therefore comes from this
        // class alone.
        this.p = p;
    }

    @Override
    public void g(d_2 l) {
        h.post(() -> l.a(0));
    }

    @Override
    public void b(String type, h_2 l) {
        h.post(() -> l.a(0, Collections.emptyList()));
    }

    @Override
    public void a(Activity a, e_2 params) {
        h.post(() -> p.a(1, Collections.emptyList()));
    }

    @Override
    public void c(String type, List<String> skus, l_2 l) {
        List<j_2> details = new ArrayList<>();
        try {
            JSONObject prices = c.e.d.h_2.json("stub.billing.file");
            for (String sku : skus) if (prices.has(sku)) details.add(new j_2(sku, prices.getString(sku)));
        } catch (Exception e) {
            Log.w("Billing", "no item details read: " + e);
        }
        h.post(() -> l.a(0, details));
    }

    /** For tests only: reports a paid purchase of sku to the purchases listener. */
    public void z(String sku) {
        p.a(0, Collections.singletonList(new g_2(sku)));
    }
}
