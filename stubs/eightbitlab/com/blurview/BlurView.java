// Stand-in for the blur view: a frame that keeps the blur settings and draws no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import f.a.a.a_2;

public class BlurView extends FrameLayout {
    public a_2 c;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the settings; unlike the library, nothing behind is blurred.
     */
    public a_2 a(ViewGroup root) {
        return c = new a_2(root);
    }
}
