// Stand-in for AndroidX's MultiDexApplication: a plain Application.
package b.r;

import android.app.Application;

/**
 * No secondary dex files are installed, unlike MultiDexApplication, which installs them when the
 * base context is attached.
 */
public class b_2 extends Application {
}
