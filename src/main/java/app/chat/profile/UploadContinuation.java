package app.chat.profile;

import c.e.d.e0.c0;

import java.util.Objects;

public class UploadContinuation implements c.e.b.c.k.b_2 {
    public final ImageUploadTask dialogHost;

    public UploadContinuation(ImageUploadTask dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public Object a(c.e.b.c.k.j_2 task) {
        try {
            if (!task.r())
                throw Objects.requireNonNull(task.m());
            c.e.d.e0.i_2 reference = Objects.requireNonNull(this.dialogHost.fragment.storageReference);
            c.e.b.c.k.k_2 source = new c.e.b.c.k.k_2<>();
            c0.c_4.execute(new c.e.d.e0.d_2(reference, source));

            return source.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
