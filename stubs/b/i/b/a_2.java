// Stand-in for AndroidX's ActivityCompat: permission request.
package b.i.b;

import android.app.Activity;

public class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
