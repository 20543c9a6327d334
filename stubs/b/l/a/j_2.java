// Stand-in for AndroidX's FragmentManager: attaches fragments to their activity and its lifecycle.
package b.l.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import b.b.c.h_2;

public class j_2 {
    public final h_2 activity;

    public j_2(h_2 activity) {
        this.activity = activity;
    }

    // creates f, shows its view in group (when given), then moves its lifecycle with the activity's
    public void a(Fragment f, ViewGroup group) {
        f.activity = activity;
        f.E(null);
        View v = f.view = f.F(activity.getLayoutInflater(), group, null);
        if (v != null && group != null) group.addView(v);
        b(f);
    }

    public void b(Fragment f) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, e) -> {
            f.lifecycle.handleLifecycleEvent(e);
            if (e == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) f.store.clear();
        });
    }
}
