// Stand-in for the billing client type.
package c.b.a.a;

import android.app.Activity;

import java.util.List;

public abstract class b_2 {
    public abstract void g(d_2 l);

    public abstract void b(String type, h_2 l);

    public abstract void a(Activity a, e_2 params);

    public abstract void c(String type, List<String> skus, l_2 l);
}
