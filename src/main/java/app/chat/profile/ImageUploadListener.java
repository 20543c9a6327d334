/*
 * Finishes the image upload chain. When the task succeeded, the result Uri's string is written as
 * "imageUrl" under the current user's "Users" entry, and the success and failure handlers share
 * one new LiveData. Otherwise a "Failed" toast is shown. The upload task's dialog is dismissed in
 * both cases.
 */
package app.chat.profile;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.chat.client.core.main.messaging.data.repository.UploadFailureHandler;
import app.chat.client.core.main.messaging.data.repository.UploadSuccessHandler;
import app.chat.client.core.main.messaging.data.repository.UserSession;
import app.common.util.text.TextBuilder;

import java.util.HashMap;

public class ImageUploadListener implements c.e.b.c.k.e_2<Uri> {
    public final ImageUploadTask uploadTask;

    public ImageUploadListener(ImageUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void a(c.e.b.c.k.j_2<Uri> task) {
        if (task.r()) {
            String mUri = task.n().toString();
            UserSession session = this.uploadTask.fragment.viewModel.session;
            MutableLiveData liveData =  TextBuilder.newLiveData(session);
            // The entry is chosen by session.user.K(), the same key SaveClickListener writes to.
            c.e.d.r.f_2 reference = c.e.d.r.i_2.b().d("Users").i(session.user.K());
            HashMap<String, Object> map = new HashMap<>();
            map.put("imageUrl", mUri);
            reference.l(map).c(new UploadSuccessHandler(session, liveData)).e(new UploadFailureHandler(session, liveData));
        } else
            Toast.makeText(this.uploadTask.fragment.context, "Failed", Toast.LENGTH_SHORT).show();
        // Dismissal happens right after the write starts, without waiting for the success or
        // failure handler.
        this.uploadTask.dialog.dismiss();
    }
}
