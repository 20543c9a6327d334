/*
 * Replaces the inherited session with userSession in an instance initializer, which runs after the
 * superclass is built and after userSession is set, so loadCurrentUser uses it.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat;

import androidx.lifecycle.MutableLiveData;

import com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository.UserSession;

// the sign-up side's name for the chat's profile model
public class ProfileViewModel extends app.chat.client.core.main.messaging.ProfileViewModel {
    public UserSession userSession = new UserSession();
    public MutableLiveData<Boolean> saveResult;

    {
        session = userSession;
    }
}
