/*
 * Shows one conversation. In onCreate it takes myId from the session's user and userId from the
 * intent, then attaches a UsersLoadListener on that user's node and this activity on Chats. User
 * data flows through a LiveData into onChanged, which sets the name, and Chats snapshots arrive in
 * b, which rebuilds the message list. onDestroy hands the same two listener objects to h on the
 * same paths. onClick writes a new chat plus both ChatList entries.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.chat.client.core.main.messaging.data.model.User;
import app.chat.client.core.main.messaging.data.repository.UserSession;
import app.chat.client.core.main.messaging.data.repository.UsersLoadListener;
import app.common.util.text.TextBuilder;

import b.b.c.h_2;

import com.sellania.livechat.bigoochat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// the conversation between the signed-in user and the user of extra "userid"
public class MessageActivity extends h_2 implements View.OnClickListener, c.e.d.r.p, Observer<c.e.d.r.a_2> {
    public UserSession session;
    public String myId, userId;
    public TextView nameView;
    public EditText messageInput;
    /**
     * Backs the ArrayAdapter directly, so changing this list and calling notifyDataSetChanged
     * updates the ListView.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public UsersLoadListener userListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        session = new UserSession();
        myId = session.user.K();
        // Requires the "userid" extra naming the other user.
        userId = getIntent().getStringExtra("userid");
        nameView = findViewById(R.id.tv_message_username);
        messageInput = findViewById(R.id.et_message);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ((ListView) findViewById(R.id.lv_messages)).setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(this);

        // The LiveData is fresh, so only this activity observes it.
        MutableLiveData<c.e.d.r.a_2> userData = TextBuilder.newLiveData(session);
        c.e.d.r.m query = session.database.d("Users").i(userId);
        // Kept in userListener because onDestroy must pass the very same object.
        query.a(new c.e.d.r.t.p0(query.a, userListener = new UsersLoadListener(session, userData), query.d()));
        // With this activity as owner, values are delivered only while it is started, and the
        // observer is dropped on destroy.
        userData.observe(this, this);
        query = session.database.d("Chats");
        // Listens to the whole Chats node, so every change delivers all chats to b, which filters
        // them.
        query.a(new c.e.d.r.t.p0(query.a, this, query.d()));
    }

    @Override
    public void onDestroy() {
        // Uses the same paths and listener objects as onCreate.
        session.database.d("Users").i(userId).h(userListener);
        session.database.d("Chats").h(this);
        super.onDestroy();
    }

    // the other user's node
    @Override
    public void onChanged(c.e.d.r.a_2 snapshot) {
        // When the conversion gives null, the name stays as it was.
        User user = c.e.d.r.t.w0.p.a_2.b(snapshot.a.l.getValue(), User.class);
        if (user != null)
            nameView.setText(user.name);
    }

    // all chats: keep those between the two, in key order
    @Override
    public void b(c.e.d.r.a_2 snapshot) {
        // Cleared first so each snapshot replaces the list instead of adding to it.
        messages.clear();
        for (c.e.d.r.a_2 child : snapshot.c()) {
            // Every child under Chats must hold a map; any other value throws ClassCastException.
            Map chat = (Map) child.a.l.getValue();
            Object sender = chat.get("sender"), receiver = chat.get("receiver");
            // Keeps a chat only if it goes between these two users in either direction; e.g.
            // sender myId and receiver userId shows "You: hi", and the reverse shows "hi". The
            // equals calls start from the ids, so a chat missing either field simply does not
            // match.
            if (myId.equals(sender) && userId.equals(receiver) || userId.equals(sender) && myId.equals(receiver))
                messages.add((myId.equals(sender) ? "You: " : "") + chat.get("message"));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void a(c.e.d.r.b_2 error) {
    }

    // send: store the message and put each user in the other's chat list
    @Override
    public void onClick(View v) {
        // The message is stored exactly as typed, without trimming.
        HashMap<String, Object> chat = new HashMap<>();
        chat.put("sender", myId);
        chat.put("receiver", userId);
        chat.put("message", messageInput.getText().toString());
        c.e.d.r.f_2 root = session.database.c();
        // Keys each chat by the current millisecond count written as a decimal string.
        root.i("Chats").i(Long.toString(System.currentTimeMillis())).k(chat);
        // Each user gets an entry for the other, holding the other's id, so the chat appears in
        // both lists whoever sent it.
        root.i("ChatList").i(myId).i(userId).k(Collections.singletonMap("id", userId));
        root.i("ChatList").i(userId).i(myId).k(Collections.singletonMap("id", myId));
        // The field is cleared once the writes are issued, not once they succeed.
        messageInput.setText("");
    }
}
