/*
 * Posts false into the given Boolean LiveData on failure, with behaviour inherited from
 * UploadFailureHandler, and takes this package's UserSession.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository;

import androidx.lifecycle.MutableLiveData;

public class SaveUserErrorListener extends app.chat.client.core.main.messaging.data.repository.UploadFailureHandler {
    public SaveUserErrorListener(UserSession session, MutableLiveData<Boolean> liveData) {
        super(session, liveData);
    }
}
