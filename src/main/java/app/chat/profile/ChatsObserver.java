/*
 * Turns the current-user snapshot into a User and keeps its id in the fragment's currentUserId.
 */
package app.chat.profile;

import androidx.lifecycle.Observer;

import app.chat.client.core.main.messaging.data.model.User;

public class ChatsObserver implements Observer {
    public final ChatsFragment fragment;

    public ChatsObserver(ChatsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Object o) {
        c.e.d.r.a_2 snapshot = (c.e.d.r.a_2) o;
        User user = c.e.d.r.t.w0.p.a_2.b(snapshot.a.l.getValue(), User.class);
        this.fragment.currentUserId = user.id;
    }
}
