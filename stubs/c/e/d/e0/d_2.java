// Stand-in for the storage download-URL lookup: completes the source with the stored copy's file Uri.
package c.e.d.e0;

import android.net.Uri;

import c.e.b.c.k.k_2;

import java.io.File;
import java.io.FileNotFoundException;

public class d_2 implements Runnable {
    final i_2 a;
    final k_2<Uri> b;

    public d_2(i_2 a, k_2<Uri> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        File file = a.c();
        // Fails with FileNotFoundException, not the library's StorageException.
        if (file.isFile()) b.b(Uri.fromFile(file));
        else b.a(new FileNotFoundException("Object does not exist at location: " + a.a));
    }
}
