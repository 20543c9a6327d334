// Stand-in for the remote-config step that applies settings.
package c.e.d.d0;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    final k_2 a;
    final p b;

    public b_2(k_2 a, p b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Void call() {
        a.d = b;
        return null;
    }
}
