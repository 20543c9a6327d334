// Stand-in for the image loader: decodes a local path, file:// Uri or http(s) URL off the main thread into an ImageView.
package c.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    /** The loader thread (tests may wait on it). */
    public static final ExecutorService x = Executors.newSingleThreadExecutor();
    String u;

    public static c_2 d(Context c) {
        return new c_2();
    }

    public static c_2 e(Activity a) {
        return new c_2();
    }

    public c_2 j(String url) {
        u = url;
        return this;
    }

    public void e(ImageView v) {
        String s = u;
        if (s == null || s.equals("default")) return;
        x.execute(() -> {
            Bitmap b = null;
            try {
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    try (InputStream in = new URL(s).openStream()) {
                        b = BitmapFactory.decodeStream(in);
                    }
                } else {
                    b = BitmapFactory.decodeFile(s.startsWith("file:") ? Uri.parse(s).getPath() : s);
                }
            } catch (Exception ignored) {
            }
            Bitmap r = b;
            if (r != null) new Handler(Looper.getMainLooper()).post(() -> v.setImageBitmap(r));
        });
    }
}
