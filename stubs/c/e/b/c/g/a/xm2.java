// Stand-in for the mobile ads settings manager (process singleton).
package c.e.b.c.g.a;

import android.content.Context;

public class xm2 {
    static xm2 j;
    public final Object c_4 = new Object();
    public boolean e, f;
    public tl2 d;
    public an2 i;

    public static synchronized xm2 c() {
        if (j == null) j = new xm2();
        return j;
    }

    public void b(Context c) {
        if (d == null) d = new tl2();
    }

    public String a() {
        return "20.6.0";
    }
}
