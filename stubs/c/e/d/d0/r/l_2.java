// Stand-in for remote config's fetch handler: its executor (e), fetched (g) and activated (h) values.
package c.e.d.d0.r;

import java.util.concurrent.Executor;

public class l_2 {
    public final Executor e;
    public final e_2 g = new e_2(), h = new e_2();

    public l_2(Executor e) {
        this.e = e;
    }
}
