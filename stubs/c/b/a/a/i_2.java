// Stand-in for the billing purchases-updated listener.
package c.b.a.a;

import java.util.List;

public interface i_2 {
    void a(int code, List<g_2> purchases);
}
