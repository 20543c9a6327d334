// Stand-in for the Firebase app: the one initialised app whose database, sign-in and remote config the stand-ins use.
package c.e.d;

import android.content.Context;

import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import c.e.d.d0.q;

public class h_2 {
    static h_2 instance;
    public final Context d;
    public final n g = new n();

    h_2(Context context) {
        d = context;
        g.m.put(q.class, new q(context));
    }

    public static synchronized h_2 g(Context context) {
        // Always replaces the app, where the library's one-argument initialise returns the
        // existing default app; a() then fails on the replaced one.
        return instance = new h_2(context);
    }

    public static synchronized h_2 c() {
        if (instance == null) throw new IllegalStateException("Default app is not initialized in this process; call h_2.g(Context) first.");
        return instance;
    }

    /** The JSON object in the file that the system property names (a stand-in's setting). */
    public static JSONObject json(String property) throws Exception {
        String file = System.getProperty(property);
        if (file == null || !Paths.get(file).toFile().isFile()) throw new FileNotFoundException("no file in " + property + " (" + file + ")");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    public void a() {
        if (this != instance) throw new IllegalStateException("This app was replaced by a newer one.");
    }
}
