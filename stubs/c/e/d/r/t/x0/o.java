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

    public o(String key, Object value, String orderBy) {
        l = new AbstractMap.SimpleImmutableEntry<>(key, value);
        this.b = orderBy;
    }

    // child keys: by the order child's value (null, false, true, numbers, strings, objects), then by key
    @SuppressWarnings("unchecked")
    public List<String> c() {
        if (!(l.getValue() instanceof Map)) return new ArrayList<>();
        Map<String, Object> children = (Map<String, Object>) l.getValue();
        List<String> keys = new ArrayList<>(children.keySet());
        keys.sort((first, second) -> {
            int order = b == null ? 0 : compareValues(n.get(children.get(first), b), n.get(children.get(second), b));
            return order != 0 ? order : compareKeys(first, second);
        });
        return keys;
    }

    static int typeRank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2 : value instanceof String ? 3 : 4;
    }

    @SuppressWarnings("unchecked")
    static int compareValues(Object first, Object second) {
        int order = typeRank(first) - typeRank(second);
        if (order != 0 || typeRank(first) % 4 == 0) return order;
        return first instanceof Number ? Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue())
                : ((Comparable<Object>) first).compareTo(second);
    }

    static Long integerKey(String key) {
        try {
            long value = Integer.parseInt(key);
            return ("" + value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // keys: 32-bit integer keys numerically first, then the others as strings
    static int compareKeys(String first, String second) {
        Long firstNumber = integerKey(first), secondNumber = integerKey(second);
        return firstNumber != null && secondNumber != null ? Long.compare(firstNumber, secondNumber)
                : firstNumber != null ? -1 : secondNumber != null ? 1 : first.compareTo(second);
    }
}
