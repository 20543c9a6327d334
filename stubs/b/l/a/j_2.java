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

    // creates the fragment, shows its view in group (when given), then moves its lifecycle with the activity's
    public void a(Fragment fragment, ViewGroup group) {
        // The fragment is attached at once, with no transaction. In AndroidX, a committed
        // transaction runs later on the main thread.
        fragment.activity = activity;
        fragment.E(null);
        View view = fragment.view = fragment.F(activity.getLayoutInflater(), group, null);
        if (view != null && group != null) group.addView(view);
        b(fragment);
    }

    public void b(Fragment fragment) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            fragment.lifecycle.handleLifecycleEvent(event);
            if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) fragment.store.clear();
        });
    }
}
