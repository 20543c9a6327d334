/*
 * Posts true into the LiveData whenever b is called; the passed object is ignored, and session is
 * stored but never read here.
 */
package app.chat.client.core.main.messaging.data.repository;

import androidx.lifecycle.MutableLiveData;

public class UploadSuccessHandler implements c.e.b.c.k.g_2 {
    public final UserSession session;
    public final MutableLiveData liveData;

    public UploadSuccessHandler(UserSession session, MutableLiveData liveData) {
        this.session = session;
        this.liveData = liveData;
    }

    @Override
    public void b(Object o) {
        liveData.postValue(true);
    }
}
