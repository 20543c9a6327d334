// Stand-in for the mobile ads settings manager (process singleton).
package c.e.b.c.g.a;

import android.content.Context;

public class xm2 {
    static xm2 instance;
    public final Object c_4 = new Object();
    public boolean e, f;
    public tl2 d;
    public an2 i;

    public static synchronized xm2 c() {
        if (instance == null) instance = new xm2();
        return instance;
    }

    public void b(Context context) {
        if (d == null) d = new tl2();
    }

    public String a() {
        return "20.6.0";
    }
}
