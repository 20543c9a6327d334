// Stand-in for the blur controller: keeps the settings (background n, algorithm b, radius a, d/a flags).
package f.a.a;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class a_2 {
    public final ViewGroup r;
    public Drawable n;
    public h_2 b;
    public float a;
    public boolean e, f;

    public a_2(ViewGroup root) {
        this.r = root;
    }

    public void d(boolean on) {
        e = on;
    }

    public void a(boolean on) {
        f = on;
    }
}
