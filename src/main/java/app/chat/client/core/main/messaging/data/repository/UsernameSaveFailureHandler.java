/*
 * Posts false for a failed username save, with behaviour inherited from UploadFailureHandler.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class UsernameSaveFailureHandler extends UploadFailureHandler {
    public UsernameSaveFailureHandler(UserSession session, MutableLiveData liveData) {
        super(session, liveData);
    }
}
