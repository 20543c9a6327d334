// Stand-in for the native ad loader builder task.
package c.e.b.c.g.a;

import android.content.Context;

public class lk2 {
    public lk2(ck2 client, Context context, String unit, gb adapterCreator) {
    }

    public xk2 b(Context context, boolean b) {
        return new xk2();
    }
}
