/*
 * Forwards snapshots to LiveData exactly like ChatsLoadListener, under a name for user nodes.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class UsersLoadListener extends ChatsLoadListener {
    public UsersLoadListener(UserSession session, MutableLiveData liveData) {
        super(session, liveData);
    }
}
