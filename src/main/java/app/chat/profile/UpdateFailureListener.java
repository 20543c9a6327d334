package app.chat.profile;

import android.widget.Toast;

public class UpdateFailureListener implements c.e.b.c.k.f_2 {
    public final ImageUploadTask dialogHost;


    public UpdateFailureListener(ImageUploadTask dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void e(Exception e) {
        Toast.makeText(this.dialogHost.fragment.context,e.getMessage(), Toast.LENGTH_SHORT).show();
        this.dialogHost.dialog.dismiss();
    }
}
