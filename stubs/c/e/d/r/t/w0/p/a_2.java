// Stand-in for the realtime database's class mapper: turns a plain database value into an object of the asked class.
package c.e.d.r.t.w0.p;

import c.e.d.r.c_2;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class a_2 {
    // Map: a new T with public fields by key, or setXxx(..) for key xxx; leaves: converted to T
    @SuppressWarnings("unchecked")
    public static <T> T b(Object v, Class<T> k) {
        Class<?> t = MethodType.methodType(k).wrap().returnType();
        if (v == null || t.isInstance(v)) return (T) v;
        if (!(v instanceof Map)) {
            String s = String.valueOf(v);
            if (t == String.class) return (T) s;
            if (t == Boolean.class) return (T) Boolean.valueOf(s);
            double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(s);
            if (t == Long.class) return (T) Long.valueOf((long) d);
            if (t == Integer.class) return (T) Integer.valueOf((int) d);
            if (t == Double.class) return (T) Double.valueOf(d);
            if (t == Float.class) return (T) Float.valueOf((float) d);
            throw new c_2("Can't convert " + v.getClass().getSimpleName() + " to " + k.getName());
        }
        try {
            T o = k.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                String f = String.valueOf(e.getKey()), m = "set" + Character.toUpperCase(f.charAt(0)) + f.substring(1);
                Method x = null;
                for (Method y : k.getMethods()) if (y.getName().equals(m) && y.getParameterTypes().length == 1) x = y;
                if (x != null) x.invoke(o, b(e.getValue(), x.getParameterTypes()[0]));
                else try {
                    Field y = k.getField(f);
                    y.set(o, b(e.getValue(), y.getType()));
                } catch (NoSuchFieldException ignored) {
                }
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new c_2("Can't map a value to " + k.getName() + ": " + e);
        }
    }
}
