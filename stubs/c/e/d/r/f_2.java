// Stand-in for the realtime database's DatabaseReference: a query at a path that can be written.
package c.e.d.r;

import c.e.b.c.k.j_2;
import c.e.d.r.t.n;

import java.util.Collections;
import java.util.Map;

public class f_2 extends m {
    public f_2(n a, String b) {
        super(a, b, null);
    }

    public f_2 i(String child) {
        return new f_2(a, n.join(b, child));
    }

    /**
     * Objects other than maps, lists, JSON, strings, numbers and booleans are stored as they are,
     * with no bean mapping.
     */
    public j_2<Void> k(Object value) {
        return a.write(b, Collections.singletonMap("", value));
    }

    public j_2<Void> l(Map<String, Object> values) {
        return a.write(b, values);
    }
}
