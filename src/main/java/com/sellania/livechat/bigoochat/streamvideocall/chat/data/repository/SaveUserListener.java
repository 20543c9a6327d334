/*
 * Posts true into the given Boolean LiveData on success, with behaviour inherited from
 * UploadSuccessHandler.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository;

import androidx.lifecycle.MutableLiveData;

public class SaveUserListener extends app.chat.client.core.main.messaging.data.repository.UploadSuccessHandler {
    public SaveUserListener(UserSession session, MutableLiveData<Boolean> liveData) {
        super(session, liveData);
    }
}
