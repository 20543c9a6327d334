// Stand-in for the billing purchase history listener.
package c.b.a.a;

import java.util.List;

public interface h_2 {
    void a(int code, List<g_2> purchases);
}
