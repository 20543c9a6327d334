/*
 * Saves the edit sheet's input to the current user's "Users" entry, keyed by session.user.K(). In
 * username mode it writes "username" plus a lower-cased "search" copy; otherwise it writes "bio".
 * Each write gets its own success and failure handlers sharing a new LiveData. Then the sheet's
 * g0() is called.
 */
package app.chat.profile;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.chat.client.core.main.messaging.data.repository.BioSaveFailureHandler;
import app.chat.client.core.main.messaging.data.repository.BioSaveSuccessHandler;
import app.chat.client.core.main.messaging.data.repository.UserSession;
import app.chat.client.core.main.messaging.data.repository.UsernameSaveFailureHandler;
import app.chat.client.core.main.messaging.data.repository.UsernameSaveSuccessHandler;
import app.common.util.text.TextBuilder;

import java.util.HashMap;

public class SaveClickListener implements View.OnClickListener {
    public final EditProfileSheet sheet;

    public SaveClickListener(EditProfileSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        if (this.sheet.isUsernameMode) {
            // Input is trimmed before it is stored. For example " Alice " is saved as username
            // "Alice".
            this.sheet.newUsername = this.sheet.inputField.getText().toString().trim();
            UserSession session = this.sheet.viewModel.session;
            MutableLiveData liveData = TextBuilder.newLiveData(session);
            c.e.d.r.f_2 reference = c.e.d.r.i_2.b().d("Users").i(session.user.K());
            HashMap<String, Object> map = new HashMap<>();
            map.put("username", this.sheet.newUsername);
            // The "search" value is the lower-cased form, so "Alice" is stored as "alice".
            map.put("search", this.sheet.newUsername.toLowerCase());
            // Only these two keys go into the map, so other fields of the entry are not included
            // in this write.
            reference.l(map).c(new UsernameSaveSuccessHandler(session, liveData)).e(new UsernameSaveFailureHandler(session, liveData));
        } else {
            this.sheet.newBio = this.sheet.inputField.getText().toString().trim();
            UserSession session = this.sheet.viewModel.session;
            MutableLiveData liveData = TextBuilder.newLiveData(session);
            c.e.d.r.f_2 reference = c.e.d.r.i_2.b().d("Users").i(session.user.K());
            HashMap<String, Object> map = new HashMap<>();
            map.put("bio", this.sheet.newBio);
            reference.l(map).c(new BioSaveSuccessHandler(session, liveData)).e(new BioSaveFailureHandler(session, liveData));
        }
        // g0() runs as soon as the write is started, in both modes, without waiting for either
        // handler.
        sheet.g0();
    }
}
