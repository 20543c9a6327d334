// Stand-in for the realtime database's DataSnapshot: the value at a key, its children in query order.
package c.e.d.r;

import c.e.d.r.t.n;
import c.e.d.r.t.x0.o;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final o a;

    public a_2(String key, Object value, String orderBy) {
        a = new o(key, value, orderBy);
    }

    public Iterable<a_2> c() {
        List<a_2> children = new ArrayList<>();
        for (String key : a.c()) children.add(a(key));
        return children;
    }

    public a_2 a(String path) {
        String[] segments = n.segments(path);
        return new a_2(segments.length == 0 ? a.l.getKey() : segments[segments.length - 1], n.get(a.l.getValue(), path), null);
    }
}
