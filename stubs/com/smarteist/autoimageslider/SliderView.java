// Stand-in for the image slider: shows the adapter's current page; run() moves to the next and, while auto-cycling, reposts itself.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout implements Runnable {
    public final Handler k = new Handler(Looper.getMainLooper());
    public long o = 2000;
    public e_2<?> a;
    public int b;
    public boolean c;

    public SliderView(Context c, AttributeSet s) {
        super(c, s);
    }

    public void setSliderAdapter(e_2<?> a) {
        this.a = a;
        a.v = this;
        b = 0;
        s();
    }

    void s() {
        removeAllViews();
        int n = a == null ? 0 : a.c();
        if (n == 0) return;
        b %= n;
        addView(a.r(this, b));
    }

    @Override
    public void run() {
        if (a != null && a.c() > 0) {
            b = (b + 1) % a.c();
            s();
        }
        if (c) k.postDelayed(this, o);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        k.removeCallbacks(this);
    }

    public void setIndicatorAnimation(c.h.a.a.d.d.e_2 x) {
    }

    public void setSliderTransformAnimation(c.h.a.d_2 x) {
    }

    public void setAutoCycleDirection(int d) {
    }

    public void setIndicatorSelectedColor(int c) {
    }

    public void setIndicatorUnselectedColor(int c) {
    }

    public void setScrollTimeInSec(int s) {
        o = s * 1000L;
    }

    public void setAutoCycle(boolean on) {
        c = on;
    }
}
