/*
 * Holds a UserSession and LiveData for the profile screen. loadCurrentUser attaches a
 * UsersLoadListener, which posts each snapshot it receives into currentUserLiveData, so observers
 * get it on the main thread.
 */
package app.chat.client.core.main.messaging;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.client.core.main.messaging.data.repository.UserSession;
import app.chat.client.core.main.messaging.data.repository.UsersLoadListener;

public class ProfileViewModel extends ViewModel {
    /**
     * Public and not final, so a subclass can swap the session before loadCurrentUser reads it.
     */
    public UserSession session = new UserSession();
    public MutableLiveData currentUserLiveData = new MutableLiveData();
    public MutableLiveData chatListLiveData;
    public MutableLiveData userLiveData;

    // posts the signed-in user's node (Users/<me>) into currentUserLiveData
    public void loadCurrentUser() {
        c.e.d.r.m query = session.database.d("Users").i(session.user.K());
        query.a(new c.e.d.r.t.p0(query.a, new UsersLoadListener(session, currentUserLiveData), query.d()));
    }
}
