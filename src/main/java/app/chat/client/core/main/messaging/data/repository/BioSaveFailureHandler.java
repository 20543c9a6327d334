/*
 * Posts false into the given LiveData on failure, with behaviour inherited from
 * UploadFailureHandler.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class BioSaveFailureHandler extends UploadFailureHandler {
    public BioSaveFailureHandler(UserSession session, MutableLiveData liveData) {
        super(session, liveData);
    }
}
