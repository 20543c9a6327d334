// Stand-in for AndroidX's FragmentPagerAdapter: shows one page's fragment at a time in a container.
package b.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class r {
    public final j_2 manager;
    public Fragment page;

    public r(j_2 manager, int behavior) {
        this.manager = manager;
    }

    public abstract Fragment m(int position);

    public abstract int c();

    public CharSequence e(int position) {
        return null;
    }

    public void f(ViewGroup container, int position) {
        if (page != null && page.view != null) container.removeView(page.view);
        page = m(position);
        if (page.activity == null) manager.a(page, container);
        else if (page.view != null) container.addView(page.view);
    }
}
