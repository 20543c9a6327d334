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
    Object root;
    final List<p0> listeners = new ArrayList<>();

    public n(Object root) {
        this.root = normalize(root);
    }

    public static String join(String parent, String child) {
        return (parent + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public static String[] segments(String path) {
        path = join("", path);
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    public static Object get(Object value, String path) {
        for (String key : segments(path)) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    static boolean atOrUnder(String parent, String path) {
        return parent.isEmpty() || (path + "/").startsWith(parent + "/");
    }

    // writes each value (null removes) at path/key, then tells the listeners at, under or above path
    public j_2<Void> write(String path, Map<String, ?> values) {
        List<p0> targets;
        synchronized (this) {
            for (Map.Entry<String, ?> entry : values.entrySet())
                root = put(root, segments(join(path, entry.getKey())), 0, normalize(entry.getValue()));
            targets = new ArrayList<>(listeners);
        }
        for (p0 registration : targets)
            if (atOrUnder(path, registration.c.a) || atOrUnder(registration.c.a, path)) post(registration);
        // The task is already complete when it is returned, whereas the library completes it when
        // the server confirms the write.
        return c.e.b.c.c.a_2.K(null);
    }

    public void addListener(p0 registration) {
        synchronized (this) {
            listeners.add(registration);
        }
        post(registration);
    }

    public void removeListener(c.e.d.r.p listener) {
        synchronized (this) {
            listeners.removeIf(registration -> registration.b == listener);
        }
    }

    void post(p0 registration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String path = registration.c.a;
            Object value;
            synchronized (this) {
                value = get(root, path);
            }
            registration.b.b(new a_2(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), value, registration.c.b));
        });
    }

    // copy on write, so delivered snapshots keep their values
    @SuppressWarnings("unchecked")
    static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) return value;
        Map<String, Object> map = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object child = put(map.get(keys[index]), keys, index + 1, value);
        if (child == null) map.remove(keys[index]);
        else map.put(keys[index], child);
        return map.isEmpty() ? null : map;
    }

    // plain values: Map (no empty ones), String, Boolean, Long (integral numbers), Double
    static Object normalize(Object value) {
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(((JSONArray) value).opt(i));
            value = list;
        }
        if (value instanceof List) {
            Map<String, Object> map = new HashMap<>();
            int i = 0;
            for (Object element : (List<?>) value) map.put("" + i++, element);
            value = map;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, ((JSONObject) value).opt(key));
            }
            value = map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            return number.doubleValue() == number.longValue() ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
