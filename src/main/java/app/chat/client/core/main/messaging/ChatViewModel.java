/*
 * Builds a new UserSession on each call and writes the token as a one-entry map under the key
 * "token".
 */
package app.chat.client.core.main.messaging;

import androidx.lifecycle.ViewModel;

import app.chat.client.core.main.messaging.data.repository.UserSession;

import java.util.Collections;

public class ChatViewModel extends ViewModel {

    // stores the device token of the signed-in user under Tokens/<uid>
    public void updateToken(String token) {
        UserSession session = new UserSession();
        session.database.d("Tokens").i(session.user.K()).k(Collections.singletonMap("token", token));
    }
}
