/*
 * Runs when the upload chain fails. It shows the exception's message as a toast in the fragment's
 * context, then dismisses the upload dialog, so the dialog is closed on failure as well as on
 * completion.
 */
package app.chat.profile;

import android.widget.Toast;

public class UpdateFailureListener implements c.e.b.c.k.f_2 {
    public final ImageUploadTask uploadTask;


    public UpdateFailureListener(ImageUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void e(Exception e) {
        Toast.makeText(this.uploadTask.fragment.context,e.getMessage(), Toast.LENGTH_SHORT).show();
        this.uploadTask.dialog.dismiss();
    }
}
