// Stand-in for the realtime database of the initialised app: its tree is read from stub.database.file on first use.
package c.e.d.r;

import android.util.Log;

import c.e.d.h_2;
import c.e.d.r.t.n;


public class i_2 {
    static i_2 instance;
    static h_2 app;
    public final c.e.d.r.t.h_2 b = new c.e.d.r.t.h_2();
    public n c_4;

    public static synchronized i_2 b() {
        h_2 current = h_2.c();
        if (current != app) {
            app = current;
            instance = new i_2();
        }
        return instance;
    }

    public f_2 c() {
        return d("");
    }

    public f_2 d(String path) {
        synchronized (this) {
            if (c_4 == null) {
                b.j = true;
                Object tree = null;
                try {
                    // A missing or bad file only logs a warning and leaves the tree empty.
                    tree = h_2.json("stub.database.file");
                } catch (Exception e) {
                    Log.w("Database", "no data read: " + e);
                }
                c_4 = new n(tree);
            }
        }
        return new f_2(c_4, n.join("", path));
    }
}
