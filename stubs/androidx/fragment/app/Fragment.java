// Stand-in for AndroidX's Fragment: a part of an activity with its own view, lifecycle and view-model store.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import b.b.c.h_2;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public h_2 activity;
    public View view;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public final ViewModelStore store = new ViewModelStore();

    public void E(Bundle state) {
    }

    public View F(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public h_2 g() {
        return activity;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * This stub always returns its own store, even before the fragment is attached, unlike
     * AndroidX, which throws IllegalStateException for a detached fragment.
     */
    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }
}
