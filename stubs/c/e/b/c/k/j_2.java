// Stand-in for the Play services Task: completes once; listeners run on the main thread, continuations chain.
package c.e.b.c.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2<T> {
    static final Executor MAIN = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
    boolean complete;
    T result;
    Exception error;
    List<Runnable> waiting = new ArrayList<>();

    void finish(T value, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            error = exception;
            toRun = waiting;
            waiting = null;
        }
        for (Runnable runnable : toRun) runnable.run();
    }

    void whenComplete(Executor executor, Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(runnable));
                return;
            }
        }
        executor.execute(runnable);
    }

    public synchronized boolean r() {
        return complete && error == null;
    }

    public synchronized T n() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    public synchronized Exception m() {
        return error;
    }

    public j_2<T> c(g_2<? super T> listener) {
        whenComplete(MAIN, () -> { if (error == null) listener.b(result); });
        return this;
    }

    public j_2<T> e(f_2 listener) {
        whenComplete(MAIN, () -> { if (error != null) listener.e(error); });
        return this;
    }

    public j_2<T> h(e_2<T> listener) {
        whenComplete(MAIN, () -> listener.a(this));
        return this;
    }

    /**
     * The activity is ignored, so the listener is not dropped when the activity stops, unlike the
     * real Task's activity-scoped listeners.
     */
    public j_2<T> g(Activity activity, g_2<? super T> listener) {
        return c(listener);
    }

    public <R> j_2<R> l(Executor executor, b_2<T, j_2<R>> continuation) {
        k_2<R> source = new k_2<>();
        whenComplete(executor, () -> {
            try {
                j_2<R> next = continuation.a(this);
                next.whenComplete(Runnable::run, () -> source.a.finish(next.result, next.error));
            } catch (Exception ex) {
                source.a(ex);
            }
        });
        return source.a;
    }

    public <R> j_2<R> s(i_2<T, R> continuation) {
        return l(MAIN, task -> {
            if (task.error != null) throw task.error;
            return continuation.a(task.result);
        });
    }
}
