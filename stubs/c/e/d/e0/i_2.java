// Stand-in for a storage reference: a file path under the stub.storage.dir folder.
package c.e.d.e0;

import android.net.Uri;

import c.e.b.c.c.a_2;
import c.e.b.c.k.j_2;
import c.e.d.h_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class i_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }

    public i_2 b(String child) {
        return new i_2(a + "/" + child);
    }

    File c() {
        return new File(System.getProperty("stub.storage.dir", System.getProperty("java.io.tmpdir") + "/stub-storage"), a);
    }

    // copies the file (file or content Uri) to this reference's place, in the background
    public j_2<i_2> e(Uri uri) {
        // Copies the file locally instead of uploading it, and the task yields this reference
        // rather than an upload snapshot.
        return a_2.d(c0.c_4, () -> {
            File file = c();
            file.getParentFile().mkdirs();
            try (InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                    : h_2.c().d.getContentResolver().openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return this;
        });
    }
}
