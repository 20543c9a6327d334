// Stand-in for Firebase Remote Config: defaults (f), fetched and activated values (g), read by key.
package c.e.d.d0;

import android.content.Context;

import c.e.d.d0.r.e_2;
import c.e.d.d0.r.l_2;

import java.util.concurrent.Executor;

public class k_2 {
    public final Context a;
    public final Executor c;
    public final e_2 f = new e_2();
    public final l_2 g;
    public p d;

    public k_2(Context a, Executor c) {
        this.a = a;
        this.c = c;
        g = new l_2(c);
    }

    // the activated value, else the default, else ""
    public String e(String key) {
        for (e_2 store : new e_2[]{g.h, f}) if (store.a != null && store.a.b.has(key)) return store.a.b.optString(key);
        return "";
    }
}
