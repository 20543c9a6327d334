/*
 * Reuses ItemAdapter's row and bind, so rows look and behave like image rows; only the target and
 * extras differ. Each row's intent carries id, name, year, country, love, image, gender and lock,
 * with lock sent as a boolean extra, so the receiving screen must read it as one.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.infoctivity;

import java.util.List;

/** Rows of the "profile" entries; a row opens infoctivity with the entry's fields. */
public class ProfileAdapter extends RecyclerView.d_2 {
    public Activity activity;
    public List<ProfileItem> items;

    public ProfileAdapter(Activity activity, List<ProfileItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.z g(ViewGroup parent, int viewType) {
        return ItemAdapter.row(parent);
    }

    @Override
    public void e(RecyclerView.z holder, int position) {
        ProfileItem item = items.get(position);
        // For name Bo and country Chile the label reads "Bo, Chile"; a null field prints as null.
        ItemAdapter.bind(activity, holder, item.name + ", " + item.country, item.image, new Intent(activity, infoctivity.class)
                .putExtra("id", item.id).putExtra("name", item.name).putExtra("year", item.year)
                .putExtra("country", item.country).putExtra("love", item.love).putExtra("image", item.image)
                .putExtra("gender", item.gender).putExtra("lock", item.lock));
    }

    @Override
    public int a() {
        return items.size();
    }
}
