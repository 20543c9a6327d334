// Stand-in for the mobile ads flags (static registry; an instance reads a flag value).
package c.e.b.c.g.a;

import android.content.Context;

public class d0 {
    public static final p<Boolean> G2 = new p<>(Boolean.TRUE);

    public static void a(Context context) {
    }

    public <T> T a(p<T> flag) {
        return flag.a;
    }
}
