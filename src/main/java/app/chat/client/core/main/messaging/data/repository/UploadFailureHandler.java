/*
 * Posts false into the LiveData whenever e is called; the exception itself is dropped, and session
 * is stored but never read here.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class UploadFailureHandler implements c.e.b.c.k.f_2 {
    public final UserSession session;
    public final MutableLiveData liveData;

    public UploadFailureHandler(UserSession session, MutableLiveData liveData) {
        this.session = session;
        this.liveData = liveData;
    }

    @Override
    public void e(Exception e) {
        liveData.postValue(false);
    }
}
