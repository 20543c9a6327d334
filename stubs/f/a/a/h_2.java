// Stand-in for the blur algorithm (renders nothing).
package f.a.a;

import android.content.Context;

public class h_2 {
    /**
     * The context is ignored and nothing is blurred.
     */
    public h_2(Context context) {
    }
}
