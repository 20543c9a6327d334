// Stand-in for the realtime database's data store: an in-memory JSON tree and its value listeners (added and removed).
package c.e.d.r.t;

import android.os.Handler;
import android.os.Looper;

import c.e.b.c.k.j_2;
import c.e.d.r.a_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class n {
    Object v;
    final List<p0> l = new ArrayList<>();

    public n(Object root) {
        v = norm(root);
    }

    public static String j(String a, String b) {
        return (a + "/" + b).replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public static String[] s(String p) {
        p = j("", p);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    public static Object g(Object o, String p) {
        for (String k : s(p)) o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
        return o;
    }

    // at or under
    static boolean u(String a, String b) {
        return a.isEmpty() || (b + "/").startsWith(a + "/");
    }

    // writes each value (null removes) at p/key, then tells the listeners at, under or above p
    public j_2<Void> w(String p, Map<String, ?> m) {
        List<p0> q;
        synchronized (this) {
            for (Map.Entry<String, ?> e : m.entrySet()) v = put(v, s(j(p, e.getKey())), 0, norm(e.getValue()));
            q = new ArrayList<>(l);
        }
        for (p0 r : q) if (u(p, r.c.a) || u(r.c.a, p)) post(r);
        return c.e.b.c.c.a_2.K(null);
    }

    public void a(p0 r) {
        synchronized (this) {
            l.add(r);
        }
        post(r);
    }

    public void r(c.e.d.r.p listener) {
        synchronized (this) {
            l.removeIf(x -> x.b == listener);
        }
    }

    void post(p0 r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String p = r.c.a;
            Object o;
            synchronized (this) {
                o = g(v, p);
            }
            r.b.b(new a_2(p.isEmpty() ? null : p.substring(p.lastIndexOf('/') + 1), o, r.c.b));
        });
    }

    // copy on write, so delivered snapshots keep their values
    @SuppressWarnings("unchecked")
    static Object put(Object o, String[] k, int i, Object x) {
        if (i == k.length) return x;
        Map<String, Object> m = o instanceof Map ? new HashMap<>((Map<String, Object>) o) : new HashMap<>();
        Object c = put(m.get(k[i]), k, i + 1, x);
        if (c == null) m.remove(k[i]);
        else m.put(k[i], c);
        return m.isEmpty() ? null : m;
    }

    // plain values: Map (no empty ones), String, Boolean, Long (integral numbers), Double
    static Object norm(Object o) {
        if (o instanceof JSONArray) {
            List<Object> a = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) o).length(); i++) a.add(((JSONArray) o).opt(i));
            o = a;
        }
        if (o instanceof List) {
            Map<String, Object> m = new HashMap<>();
            int i = 0;
            for (Object e : (List<?>) o) m.put("" + i++, e);
            o = m;
        }
        if (o instanceof JSONObject) {
            Map<String, Object> m = new HashMap<>();
            for (Iterator<String> i = ((JSONObject) o).keys(); i.hasNext(); ) {
                String k = i.next();
                m.put(k, ((JSONObject) o).opt(k));
            }
            o = m;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                Object c = norm(e.getValue());
                if (c != null) m.put(String.valueOf(e.getKey()), c);
            }
            return m.isEmpty() ? null : m;
        }
        if (o instanceof Number) {
            Number x = (Number) o;
            return x.doubleValue() == x.longValue() ? (Object) x.longValue() : (Object) x.doubleValue();
        }
        return o == JSONObject.NULL ? null : o;
    }
}
