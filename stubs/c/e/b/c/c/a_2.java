// Stand-in for Play services' static helpers: tasks from callables and values, a null check, log lines.
package c.e.b.c.c;

import android.util.Log;

import c.e.b.c.k.j_2;
import c.e.b.c.k.k_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a_2 {
    public static <T> j_2<T> d(Executor e, Callable<T> k) {
        k_2<T> s = new k_2<>();
        e.execute(() -> {
            T r;
            try {
                r = k.call();
            } catch (Exception x) {
                s.a(x);
                return;
            }
            s.b(r);
        });
        return s.a;
    }

    public static <T> j_2<T> K(T r) {
        k_2<T> s = new k_2<>();
        s.b(r);
        return s.a;
    }

    public static <T> j_2<T> E(Exception e) {
        k_2<T> s = new k_2<>();
        s.a(e);
        return s.a;
    }

    public static <T> T p(T o, Object m) {
        if (o == null) throw new NullPointerException(String.valueOf(m));
        return o;
    }

    public static void t3(String m) {
        Log.i("Ads", m);
    }

    public static void f3(String m, Throwable t) {
        Log.e("Ads", m, t);
    }

    public static void Z2(String m, Throwable t) {
        Log.w("Ads", m, t);
    }
}
