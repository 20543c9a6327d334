/*
 * Builds the chat list screen. It creates two view models scoped to this fragment, sets up the
 * list view, and starts three asynchronous feeds. The current user goes to ChatsObserver. The chat
 * list, keyed by the current user, goes to ChatListObserver, which in turn starts the users feed
 * that UsersObserver turns into the adapter. The messaging token goes to TokenSuccessListener. The
 * observers write back into this fragment's public fields, so those fields are shared state.
 */
package app.chat.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.client.core.main.messaging.ChatViewModel;
import app.chat.client.core.main.messaging.ProfileViewModel;
import app.chat.client.core.main.messaging.data.model.ChatItem;
import app.chat.client.core.main.messaging.data.model.User;
import app.chat.client.core.main.messaging.data.repository.ChatsLoadListener;
import app.chat.client.core.main.messaging.data.repository.UserSession;
import app.chat.list.UserListAdapter;
import app.common.util.text.TextBuilder;

import com.sellania.livechat.bigoochat.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Objects;

public class ChatsFragment extends Fragment {
    /**
     * This is replaced with a new adapter by UsersObserver on every users update.
     */
    public UserListAdapter chatAdapter;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    /**
     * Holds the users that UsersObserver kept because a matching ChatItem exists.
     */
    public ArrayList<User> chatUsers;
    /**
     * Refilled by ChatListObserver on each chat-list snapshot and read by UsersObserver for
     * matching.
     */
    public ArrayList<ChatItem> chatItems;
    public ChatViewModel chatViewModel;
    public String currentUserId;
    /**
     * The context passed in is used for the layout manager, the adapters and the toasts. It is
     * cast to Activity for the token call, so it must be an Activity.
     */
    public Context context;
    public ProfileViewModel profileViewModel;

    public ChatsFragment(Context context) {
        this.context = context;
    }


    @Override
    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // g() must return non-null here, otherwise requireNonNull throws before anything is set
        // up.
        Application application = Objects.requireNonNull(this.g()).getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        profileViewModel = new ViewModelProvider(this, factory).get(ProfileViewModel.class);
        chatViewModel = new ViewModelProvider(this, factory).get(ChatViewModel.class);
        emptyLayout = view.findViewById(R.id.relative_layout_chat_fragment);
        recyclerView = view.findViewById(R.id.recycler_view_chat_fragment);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // vertical divider between the rows
        b.s.b.l_2 decoration = new b.s.b.l_2(recyclerView.getContext(), LinearLayout.VERTICAL);
        recyclerView.g(decoration);
        // Both lists are created before the observers that clear and fill them are registered.
        chatUsers = new ArrayList<>();
        chatItems = new ArrayList<>();


        profileViewModel.loadCurrentUser();
        profileViewModel.currentUserLiveData.observe(this, new ChatsObserver(this));

        UserSession session = profileViewModel.session;
        MutableLiveData liveData =  TextBuilder.newLiveData(session);
        // The chat-list query is keyed under "ChatList" by the value of session.user.K().
        c.e.d.r.m query = session.database.d("ChatList").i(session.user.K());
        // ChatsLoadListener is given the session and the new LiveData. The LiveData is stored on
        // the view model next and observed by ChatListObserver.
        query.a(new c.e.d.r.t.p0(query.a, new ChatsLoadListener(session, liveData), query.d()));
        profileViewModel.chatListLiveData = liveData;
        profileViewModel.chatListLiveData.observe(this, new ChatListObserver(this));


        // The token result arrives through TokenSuccessListener, which forwards it to
        // chatViewModel. That view model is set above, so this call has to come after it.
        FirebaseInstanceId.a().b().g(((Activity) context) , new TokenSuccessListener(this));

        return view;
    }

}
