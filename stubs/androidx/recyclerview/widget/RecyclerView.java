// Stand-in for AndroidX's RecyclerView: a vertical list that shows one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager manager) {
    }

    public void g(b.s.b.l_2 decoration) {
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        rebuildRows();
    }

    // rebuilds the rows from the adapter
    void rebuildRows() {
        // A holder is created and bound for every item at once and added in order. AndroidX binds
        // only the rows on screen and reuses holders.
        removeAllViews();
        for (int i = 0, n = adapter == null ? 0 : adapter.a(); i < n; i++) {
            z holder = adapter.g(this, adapter.c(i));
            adapter.e(holder, i);
            addView(holder.b_4);
        }
    }

    public abstract static class d_2 {
        public abstract z g(ViewGroup parent, int viewType);

        public abstract void e(z holder, int position);

        public abstract int a();

        public int c(int position) {
            return 0;
        }
    }

    public abstract static class z {
        public final View b_4;

        public z(View itemView) {
            b_4 = itemView;
        }
    }
}
