/*
 * Screen that subscribes to the "profile" node of the database and passes changes to a
 * ProfileCallback bound to this activity. The recycler view, item list and adapter are public
 * fields for that callback to use. The callback is kept in a field because the same object must be
 * passed when the listener is removed in onDestroy.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import c.e.d.r.f_2;
import c.e.d.r.i_2;
import c.e.d.r.t.p0;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.ProfileAdapter;
import com.sellania.livechat.bigoochat.streamvideocall.common.ProfileCallback;
import com.sellania.livechat.bigoochat.streamvideocall.common.ProfileItem;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;

import java.util.ArrayList;

public class HoneyActivity extends AdBaseActivity {


    public RecyclerView recyclerView;
    public ArrayList<ProfileItem> items;
    public ProfileAdapter adapter;
    public f_2 profileRef;
    public ProfileCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honey);

        // Prefs are refreshed before the database listener is attached.
        UserPrefs.getInstance().refresh();

        recyclerView = findViewById(R.id.mRecycleView);

        items = new ArrayList<>();
        profileRef = i_2.b().c().i("profile");

        // Listen for changes under "profile"
        callback = new ProfileCallback(this);
        profileRef.a(new p0(profileRef.a, callback, profileRef.d()));
    }

    @Override
    public void onDestroy() {
        // Removal only works with the same callback instance that was registered. Without it,
        // changes would keep being delivered to a destroyed activity.
        profileRef.h(callback);
        super.onDestroy();
    }
}
