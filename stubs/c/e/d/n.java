// Stand-in for the app's component registry: the one instance of each component type.
package c.e.d;

import java.util.HashMap;
import java.util.Map;

public class n {
    final Map<Class<?>, Object> m = new HashMap<>();

    public <T> T a(Class<T> type) {
        return type.cast(m.get(type));
    }
}
