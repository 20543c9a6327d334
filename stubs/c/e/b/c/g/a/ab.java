// Stand-in for the mobile ads app-id holder.
package c.e.b.c.g.a;

import android.content.Context;

public class ab {
    public static ab a;

    public void a(Context context, String appId) {
    }
}
