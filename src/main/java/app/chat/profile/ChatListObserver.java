/*
 * Runs on each chat-list snapshot. It rebuilds the fragment's chatItems from the children, then
 * opens a new users load. The users listener is kept in a field so the next snapshot can detach it
 * and drop the old observers before new ones are attached. UsersObserver then matches users
 * against the chatItems filled here, so the rebuild has to come first.
 */
package app.chat.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.chat.client.core.main.messaging.ProfileViewModel;
import app.chat.client.core.main.messaging.data.model.ChatItem;
import app.chat.client.core.main.messaging.data.repository.UserSession;
import app.chat.client.core.main.messaging.data.repository.UsersLoadListener;
import app.common.util.text.TextBuilder;

public class ChatListObserver implements Observer {
    public final ChatsFragment fragment;
    /**
     * Holds the listener from the last snapshot. It stays null until the first call, which is why
     * the removal step is skipped that time.
     */
    public UsersLoadListener usersListener;

    public ChatListObserver(ChatsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onChanged(Object o) {
        c.e.d.r.a_2 snapshot = (c.e.d.r.a_2) o;
        // The list is cleared before refilling, so children that are gone from the new snapshot do
        // not linger.
        this.fragment.chatItems.clear();
        for (Object child : snapshot.c()) {
            ChatItem chatItem = c.e.d.r.t.w0.p.a_2.b(((c.e.d.r.a_2) child).a.l.getValue(), ChatItem.class);
            this.fragment.chatItems.add(chatItem);
        }
        ProfileViewModel viewModel = this.fragment.profileViewModel;
        UserSession session = viewModel.session;
        MutableLiveData liveData = TextBuilder.newLiveData(session);
        // This query is built fresh on each call from "Users" and "username". Removing the old
        // listener works only if h matches it against this new query object.
        c.e.d.r.m query = session.database.d("Users").e("username");
        // the users listener and observer of the previous chat list give way to new ones
        if (usersListener != null) {
            query.h(usersListener);
            viewModel.userLiveData.removeObservers(this.fragment);
        }
        // The assignment inside the argument list stores the new listener before it is attached,
        // so the next call can remove exactly this one.
        query.a(new c.e.d.r.t.p0(query.a, usersListener = new UsersLoadListener(session, liveData), query.d()));
        // The new LiveData replaces the old one on the view model, and the UsersObserver below is
        // attached to it.
        viewModel.userLiveData = liveData;
        this.fragment.profileViewModel.userLiveData.observe(this.fragment, new UsersObserver(this.fragment));
    }
}
