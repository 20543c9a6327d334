/*
 * Posts true for a successful username save, with behaviour inherited from UploadSuccessHandler.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class UsernameSaveSuccessHandler extends UploadSuccessHandler {
    public UsernameSaveSuccessHandler(UserSession session, MutableLiveData liveData) {
        super(session, liveData);
    }
}
