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
    public static <T> T b(Object value, Class<T> type) {
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (value == null || boxed.isInstance(value)) return (T) value;
        if (!(value instanceof Map)) {
            String text = String.valueOf(value);
            // Any value becomes a String or a Boolean from its text, text is parsed into numbers
            // below, and out-of-range numbers are cut by the casts; the database's own class
            // mapper throws a DatabaseException in each of these cases.
            if (boxed == String.class) return (T) text;
            if (boxed == Boolean.class) return (T) Boolean.valueOf(text);
            double number = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
            if (boxed == Long.class) return (T) Long.valueOf((long) number);
            if (boxed == Integer.class) return (T) Integer.valueOf((int) number);
            if (boxed == Double.class) return (T) Double.valueOf(number);
            if (boxed == Float.class) return (T) Float.valueOf((float) number);
            throw new c_2("Can't convert " + value.getClass().getSimpleName() + " to " + type.getName());
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String name = String.valueOf(entry.getKey()), setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method setter = null;
                for (Method method : type.getMethods())
                    if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) setter = method;
                if (setter != null) setter.invoke(object, b(entry.getValue(), setter.getParameterTypes()[0]));
                else try {
                    Field field = type.getField(name);
                    field.set(object, b(entry.getValue(), field.getType()));
                } catch (NoSuchFieldException ignored) {
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new c_2("Can't map a value to " + type.getName() + ": " + e);
        }
    }
}
