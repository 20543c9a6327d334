// Stand-in for AndroidX's DividerItemDecoration: accepted by the RecyclerView stand-in, draws nothing.
package b.s.b;

import android.content.Context;

public class l_2 {
    public l_2(Context context, int orientation) {
    }
}
