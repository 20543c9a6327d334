/*
 * b() reuses ImagesCallback.fill with HoneyActivity's list and recycler, ProfileItem and a new
 * ProfileAdapter, which is also kept on the activity. a() does nothing, so an error leaves the
 * list as it was.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import c.e.d.r.a_2;
import c.e.d.r.b_2;
import c.e.d.r.p;

import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.HoneyActivity;

/** Fills HoneyActivity's list from node "profile". */
public class ProfileCallback implements p {
    public final HoneyActivity activity;

    public ProfileCallback(HoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 snapshot) {
        ImagesCallback.fill(snapshot, activity.items, ProfileItem.class, activity.recyclerView, activity.adapter = new ProfileAdapter(activity, activity.items));
    }

    @Override
    public void a(b_2 error) {
    }
}
