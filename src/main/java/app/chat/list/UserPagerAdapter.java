/*
 * Serves pager pages from two parallel lists: fragments supplies the page for an index and titles
 * supplies its label. The count comes from titles alone, so both lists must grow together. If
 * titles is longer than fragments, m throws IndexOutOfBoundsException for the extra indices.
 */
package app.chat.list;

import androidx.fragment.app.Fragment;

import b.l.a.j_2;
import b.l.a.r;

import java.util.ArrayList;
import java.util.List;

public class UserPagerAdapter extends r {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public UserPagerAdapter(j_2 manager, int n) {
        super(manager, n);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }


    @Override
    public Fragment m(int position) {
        return fragments.get(position);
    }

    @Override
    public int c() {
        return titles.size();
    }

    @Override
    public CharSequence e(int position) {
        return titles.get(position);
    }
}
