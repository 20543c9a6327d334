/*
 * Forwards every snapshot it receives to the LiveData with postValue, so observers read it on the
 * main thread. The error callback is empty and leaves the LiveData unchanged.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class ChatsLoadListener implements c.e.d.r.p {
    public final UserSession session;
    public final MutableLiveData liveData;

    public ChatsLoadListener(UserSession session, MutableLiveData liveData) {
        this.session = session;
        this.liveData = liveData;
    }

    @Override
    public void b(c.e.d.r.a_2 snapshot) {
        liveData.postValue(snapshot);
    }

    @Override
    public void a(c.e.d.r.b_2 error) {
    }
}
