// Stand-in for the Firebase app: the one initialised app whose database, sign-in and remote config the stand-ins use.
package c.e.d;

import android.content.Context;

import c.e.d.d0.q;

public class h_2 {
    static h_2 i;
    public final Context d;
    public final n g = new n();

    h_2(Context c) {
        d = c;
        g.m.put(q.class, new q(c));
    }

    public static synchronized h_2 g(Context c) {
        return i = new h_2(c);
    }

    public static synchronized h_2 c() {
        if (i == null) throw new IllegalStateException("Default app is not initialized in this process; call h_2.g(Context) first.");
        return i;
    }

    public void a() {
        if (this != i) throw new IllegalStateException("This app was replaced by a newer one.");
    }
}
