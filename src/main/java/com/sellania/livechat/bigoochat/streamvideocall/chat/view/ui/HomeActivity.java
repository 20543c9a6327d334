/*
 * Builds one Button per adapter page when created. Each Button's tag holds its page index, and
 * onClick passes that index with the container to the adapter's f, starting at page 0.
 * ProfileFragment gets this activity as its context, so picture picks return here.
 * onActivityResult forwards every result to that fragment after the superclass has handled it.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.chat.list.UserPagerAdapter;
import app.chat.profile.ChatsFragment;
import app.chat.profile.ProfileFragment;

import b.b.c.h_2;

import com.sellania.livechat.bigoochat.R;

// the chat home: the chats and the profile page, one shown at a time
public class HomeActivity extends h_2 implements View.OnClickListener {
    public UserPagerAdapter pagerAdapter;
    public ProfileFragment profileFragment;
    public ViewGroup container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        container = findViewById(R.id.home_container);
        profileFragment = new ProfileFragment(this);
        // Fragments and titles are added in the same order, so index i pairs the i-th page with
        // the i-th title.
        pagerAdapter = new UserPagerAdapter(k(), 1);
        pagerAdapter.fragments.add(new ChatsFragment(this));
        pagerAdapter.titles.add(getString(R.string.chat_chats));
        pagerAdapter.fragments.add(profileFragment);
        pagerAdapter.titles.add(getString(R.string.chat_profile));
        ViewGroup tabs = findViewById(R.id.home_tabs);
        // Width 0 with weight 1 splits the row evenly, e.g. two tabs get half the width each.
        for (int i = 0; i < pagerAdapter.c(); i++) {
            Button tab = new Button(this);
            tab.setText(pagerAdapter.e(i));
            // The tag is the boxed page index that onClick unboxes.
            tab.setTag(i);
            tab.setOnClickListener(this);
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        pagerAdapter.f(container, 0);
    }

    @Override
    public void onClick(View v) {
        pagerAdapter.f(container, (Integer) v.getTag());
    }

    // the profile page's picture pick
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the fragment itself checks for request code 1.
        profileFragment.onActivityResult(requestCode, resultCode, data);
    }
}
