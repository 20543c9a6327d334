// Stand-in for the native ad loader builder task.
package c.e.b.c.g.a;

import android.content.Context;

public class lk2 {
    public lk2(ck2 c, Context x, String unit, gb g) {
    }

    public xk2 b(Context c, boolean b) {
        return new xk2();
    }
}
