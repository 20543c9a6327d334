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
    public e_2<?> adapter;
    public int page;
    public boolean autoCycle;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(e_2<?> adapter) {
        this.adapter = adapter;
        adapter.slider = this;
        page = 0;
        showPage();
    }

    void showPage() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.c();
        if (count == 0) return;
        page %= count;
        addView(adapter.pageView(this, page));
    }

    @Override
    public void run() {
        if (adapter != null && adapter.c() > 0) {
            page = (page + 1) % adapter.c();
            showPage();
        }
        if (autoCycle) k.postDelayed(this, o);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        k.removeCallbacks(this);
    }

    /**
     * This and the four setters below ignore their argument, while the slider library applies
     * these indicator, transform, direction and color settings.
     */
    public void setIndicatorAnimation(c.h.a.a.d.d.e_2 animation) {
    }

    public void setSliderTransformAnimation(c.h.a.d_2 animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    public void setScrollTimeInSec(int seconds) {
        o = seconds * 1000L;
    }

    public void setAutoCycle(boolean on) {
        autoCycle = on;
    }
}
