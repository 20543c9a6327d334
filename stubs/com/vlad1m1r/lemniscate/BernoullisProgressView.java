// Stand-in for the lemniscate progress animation: a plain View.
package com.vlad1m1r.lemniscate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, while the library view animates a lemniscate.
 */
public class BernoullisProgressView extends View {
    public BernoullisProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
