/*
 * Builds the visible chat list. It keeps each user from the snapshot whose id matches some
 * ChatItem id in the fragment, adding each one only once. It shows the empty layout when none
 * match, and installs a new UserListAdapter with the online status turned on.
 */
package app.chat.profile;

import android.view.View;

import androidx.lifecycle.Observer;

import app.chat.client.core.main.messaging.data.model.ChatItem;
import app.chat.client.core.main.messaging.data.model.User;
import app.chat.list.UserListAdapter;

import java.util.Objects;

public class UsersObserver implements Observer {
    public final ChatsFragment fragment;

    public UsersObserver(ChatsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Object o) {
        c.e.d.r.a_2 snapshot = (c.e.d.r.a_2) o;
        // The list is cleared first, so each snapshot replaces the previous result rather than
        // adding to it.
        this.fragment.chatUsers.clear();
        for (Object child : snapshot.c()) {
            User user = c.e.d.r.t.w0.p.a_2.b(((c.e.d.r.a_2) child).a.l.getValue(), User.class);
            // Every user is compared with every ChatItem. For example, chatItems ids [a, a, b] and
            // users [a, c] give [a]: user a is added once because contains stops the second match,
            // and user c matches nothing.
            for (ChatItem chatItem : this.fragment.chatItems) {
                String userId = user.id;
                // A null entry in chatItems throws NullPointerException here.
                Objects.requireNonNull(chatItem);
                if (userId.equals(chatItem.id) && !this.fragment.chatUsers.contains(user)) {
                    this.fragment.chatUsers.add(user);
                }
            }
        }


        // With no matches, size is 0 and the empty layout is shown; one or more matches hide it.
        if (this.fragment.chatUsers.size() < 1) {
            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        } else
            this.fragment.emptyLayout.setVisibility(View.GONE);

        // A new adapter is created on every update instead of refreshing the existing one, and it
        // reuses the fragment's chatUsers list.
        this.fragment.chatAdapter = new UserListAdapter(this.fragment.chatUsers, this.fragment.context, Boolean.TRUE);
        this.fragment.recyclerView.setAdapter(this.fragment.chatAdapter);
    }
}
