/*
 * newLiveData ignores the session it is given and always returns a new, empty MutableLiveData of
 * the caller's type.
 */
package app.common.util.text;

import androidx.lifecycle.MutableLiveData;

import app.chat.client.core.main.messaging.data.repository.UserSession;

public class TextBuilder {

    // a fresh holder for the result of a call made through the session
    public static <T> MutableLiveData<T> newLiveData(UserSession session) {
        return new MutableLiveData<>();
    }
}
