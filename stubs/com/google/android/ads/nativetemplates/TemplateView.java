// Stand-in for the native ad template view: a frame whose text shows the ad's headline once given one.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.e.b.c.a.o_2;

public class TemplateView extends FrameLayout {
    public final TextView a;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(a = new TextView(context));
    }

    public void setNativeAd(o_2 ad) {
        // Only ad.a is shown, while the real template fills several views.
        a.setText(ad.a);
    }
}
