// Stand-in for the billing item details listener.
package c.b.a.a;

import java.util.List;

public interface l_2 {
    void a(int code, List<j_2> details);
}
