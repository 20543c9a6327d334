// Stand-in for the slider adapter base: c() count, q() create holder, p() bind, i() data changed.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class e_2<VH extends e_2.b_2> {
    SliderView slider;

    public abstract int c();

    public abstract VH q(ViewGroup parent);

    public abstract void p(VH holder, int position);

    public final void i() {
        if (slider != null) slider.showPage();
    }

    View pageView(ViewGroup parent, int position) {
        VH holder = q(parent);
        p(holder, position);
        return holder.a;
    }

    public static abstract class b_2 {
        public final View a;

        public b_2(View itemView) {
            a = itemView;
        }
    }
}
