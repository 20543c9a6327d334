/*
 * Posts true into the given LiveData on success, with behaviour inherited from
 * UploadSuccessHandler.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class BioSaveSuccessHandler extends UploadSuccessHandler {
    public BioSaveSuccessHandler(UserSession session, MutableLiveData liveData) {
        super(session, liveData);
    }
}
