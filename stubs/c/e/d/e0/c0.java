// Stand-in for the storage SDK's background executor.
package c.e.d.e0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c0 {
    public static final Executor c_4 = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stub-background");
        thread.setDaemon(true);
        return thread;
    });
}
