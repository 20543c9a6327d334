/*
 * Creates a progress dialog, keeps it in the public dialog field and shows it. It then builds a
 * reference from "uploads" and the current time in milliseconds and stores that reference on the
 * fragment. Finally it hands this task to UploadContinuation, ImageUploadListener and
 * UpdateFailureListener, which can reach both the dialog and the fragment.
 */
package app.chat.profile;

import android.app.ProgressDialog;
import android.net.Uri;

public class ImageUploadTask {
    public final ProfileFragment fragment;
    public ProgressDialog dialog;

    public ImageUploadTask(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    // uploads the picture, then stores its address as the user's imageUrl
    public void upload(Uri uri) {
        dialog = new ProgressDialog(fragment.context);
        dialog.setMessage(fragment.context.getString(com.sellania.livechat.bigoochat.R.string.chat_uploading));
        dialog.show();
        fragment.storageReference = c.e.d.e0.c_2.c().f("uploads").b(Long.toString(System.currentTimeMillis()));
        fragment.storageReference.e(uri).l(c.e.d.e0.c0.c_4, new UploadContinuation(this))
                .h(new ImageUploadListener(this)).e(new UpdateFailureListener(this));
    }
}
