// Stand-in for remote config's fetch: reads the values from the stub.remoteconfig.file JSON unless the last fetch is newer than b seconds.
package c.e.d.d0.r;

import c.e.b.c.c.a_2;
import c.e.b.c.k.b_2;
import c.e.b.c.k.j_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class d_2 implements b_2<k_2, j_2<l_2>> {
    final l_2 a;
    final long b;

    public d_2(l_2 a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public j_2<l_2> a(j_2<k_2> task) throws Exception {
        k_2 last = task.n();
        if (last == null || System.currentTimeMillis() - last.c.getTime() >= b * 1000) {
            // A missing or unreadable file throws here, which fails the fetch task.
            a.g.c(new k_2(c.e.d.h_2.json("stub.remoteconfig.file"), new Date(), new JSONArray(), new JSONObject()));
        }
        return a_2.K(a);
    }
}
