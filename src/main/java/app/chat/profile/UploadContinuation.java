/*
 * Continues the upload chain. A task for which r() is false is rethrown as its m() exception.
 * Otherwise a new d_2 built from the fragment's non-null storageReference and a fresh k_2 source
 * is executed on c0.c_4, and source.a is returned for the next step.
 */
package app.chat.profile;

import c.e.d.e0.c0;

import java.util.Objects;

public class UploadContinuation implements c.e.b.c.k.b_2 {
    public final ImageUploadTask uploadTask;

    public UploadContinuation(ImageUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public Object a(c.e.b.c.k.j_2 task) throws Exception {
        if (!task.r())
            throw Objects.requireNonNull(task.m());
        c.e.d.e0.i_2 reference = Objects.requireNonNull(this.uploadTask.fragment.storageReference);
        c.e.b.c.k.k_2 source = new c.e.b.c.k.k_2<>();
        c0.c_4.execute(new c.e.d.e0.d_2(reference, source));

        return source.a;
    }
}
