// Stand-in for the realtime database's indexed node: a keyed value and the child its children are ordered by.
package c.e.d.r.t.x0;

import c.e.d.r.t.n;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class o {
    public final Map.Entry<String, Object> l;
    public final String b;

    public o(String k, Object v, String b) {
        l = new AbstractMap.SimpleImmutableEntry<>(k, v);
        this.b = b;
    }

    // child keys: by the order child's value (null, false, true, numbers, strings, objects), then by key
    @SuppressWarnings("unchecked")
    public List<String> c() {
        if (!(l.getValue() instanceof Map)) return new ArrayList<>();
        Map<String, Object> m = (Map<String, Object>) l.getValue();
        List<String> r = new ArrayList<>(m.keySet());
        r.sort((x, y) -> {
            int c = b == null ? 0 : q(n.g(m.get(x), b), n.g(m.get(y), b));
            return c != 0 ? c : k(x, y);
        });
        return r;
    }

    static int t(Object x) {
        return x == null ? 0 : x instanceof Boolean ? 1 : x instanceof Number ? 2 : x instanceof String ? 3 : 4;
    }

    @SuppressWarnings("unchecked")
    static int q(Object x, Object y) {
        int c = t(x) - t(y);
        if (c != 0 || t(x) % 4 == 0) return c;
        return x instanceof Number ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
                : ((Comparable<Object>) x).compareTo(y);
    }

    static Long i(String s) {
        try {
            long v = Integer.parseInt(s);
            return ("" + v).equals(s) ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // keys: 32-bit integer keys numerically first, then the others as strings
    static int k(String x, String y) {
        Long a = i(x), b = i(y);
        return a != null && b != null ? Long.compare(a, b) : a != null ? -1 : b != null ? 1 : x.compareTo(y);
    }
}
