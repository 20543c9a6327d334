// Stand-in for AndroidX's LinearLayoutManager: the RecyclerView stand-in always lays its rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    /**
     * The context is ignored. Unlike AndroidX, this manager lays out nothing.
     */
    public LinearLayoutManager(Context context) {
    }
}
