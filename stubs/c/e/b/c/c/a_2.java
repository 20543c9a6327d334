// Stand-in for Play services' static helpers: tasks from callables and values, a null check, log lines.
package c.e.b.c.c;

import android.util.Log;

import c.e.b.c.k.j_2;
import c.e.b.c.k.k_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a_2 {
    public static <T> j_2<T> d(Executor executor, Callable<T> callable) {
        k_2<T> source = new k_2<>();
        executor.execute(() -> {
            T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                source.a(e);
                return;
            }
            source.b(result);
        });
        return source.a;
    }

    public static <T> j_2<T> K(T result) {
        k_2<T> source = new k_2<>();
        source.b(result);
        return source.a;
    }

    public static <T> j_2<T> E(Exception e) {
        k_2<T> source = new k_2<>();
        source.a(e);
        return source.a;
    }

    public static <T> T p(T object, Object message) {
        if (object == null) throw new NullPointerException(String.valueOf(message));
        return object;
    }

    public static void t3(String message) {
        Log.i("Ads", message);
    }

    public static void f3(String message, Throwable thrown) {
        Log.e("Ads", message, thrown);
    }

    public static void Z2(String message, Throwable thrown) {
        Log.w("Ads", message, thrown);
    }
}
