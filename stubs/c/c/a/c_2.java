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
    public static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    String url;

    public static c_2 d(Context context) {
        return new c_2();
    }

    public static c_2 e(Activity activity) {
        return new c_2();
    }

    public c_2 j(String url) {
        this.url = url;
        return this;
    }

    public void e(ImageView view) {
        String source = url;
        if (source == null || source.equals("default")) return;
        // Each call decodes the whole image anew, with no cache, no resizing to the view, and no
        // cancelling of an earlier load into the same view, unlike the real loader.
        LOADER.execute(() -> {
            Bitmap decoded = null;
            try {
                if (source.startsWith("http:") || source.startsWith("https:")) {
                    try (InputStream in = new URL(source).openStream()) {
                        decoded = BitmapFactory.decodeStream(in);
                    }
                } else {
                    decoded = BitmapFactory.decodeFile(source.startsWith("file:") ? Uri.parse(source).getPath() : source);
                }
            } catch (Exception ignored) {
            }
            Bitmap bitmap = decoded;
            if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
        });
    }
}
