// Stand-in for the Play services Task: completes once; listeners run on the main thread, continuations chain.
package c.e.b.c.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2<T> {
    static final Executor M = r -> new Handler(Looper.getMainLooper()).post(r);
    boolean d;
    T v;
    Exception x;
    List<Runnable> w = new ArrayList<>();

    void f(T r, Exception e) {
        List<Runnable> q;
        synchronized (this) {
            if (d) throw new IllegalStateException("Task is already complete");
            d = true;
            v = r;
            x = e;
            q = w;
            w = null;
        }
        for (Runnable k : q) k.run();
    }

    void o(Executor e, Runnable r) {
        synchronized (this) {
            if (!d) {
                w.add(() -> e.execute(r));
                return;
            }
        }
        e.execute(r);
    }

    public synchronized boolean r() {
        return d && x == null;
    }

    public synchronized T n() {
        if (!d) throw new IllegalStateException("Task is not yet complete");
        if (x != null) throw new RuntimeException(x);
        return v;
    }

    public synchronized Exception m() {
        return x;
    }

    public j_2<T> c(g_2<? super T> l) {
        o(M, () -> { if (x == null) l.b(v); });
        return this;
    }

    public j_2<T> e(f_2 l) {
        o(M, () -> { if (x != null) l.e(x); });
        return this;
    }

    public j_2<T> h(e_2<T> l) {
        o(M, () -> l.a(this));
        return this;
    }

    public j_2<T> g(Activity a, g_2<? super T> l) {
        return c(l);
    }

    public <R> j_2<R> l(Executor e, b_2<T, j_2<R>> c) {
        k_2<R> s = new k_2<>();
        o(e, () -> {
            try {
                j_2<R> t = c.a(this);
                t.o(Runnable::run, () -> s.a.f(t.v, t.x));
            } catch (Exception ex) {
                s.a(ex);
            }
        });
        return s.a;
    }

    public <R> j_2<R> s(i_2<T, R> c) {
        return l(M, t -> {
            if (t.x != null) throw t.x;
            return c.a(t.v);
        });
    }
}
