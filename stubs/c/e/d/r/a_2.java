// Stand-in for the realtime database's DataSnapshot: the value at a key, its children in query order.
package c.e.d.r;

import c.e.d.r.t.n;
import c.e.d.r.t.x0.o;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final o a;

    public a_2(String k, Object v, String b) {
        a = new o(k, v, b);
    }

    public Iterable<a_2> c() {
        List<a_2> r = new ArrayList<>();
        for (String k : a.c()) r.add(a(k));
        return r;
    }

    public a_2 a(String path) {
        String[] s = n.s(path);
        return new a_2(s.length == 0 ? a.l.getKey() : s[s.length - 1], n.g(a.l.getValue(), path), null);
    }
}
