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
        ProfileItem p = items.get(position);
        ItemAdapter.bind(activity, holder, p.name + ", " + p.country, p.image, new Intent(activity, infoctivity.class)
                .putExtra("id", p.id).putExtra("name", p.name).putExtra("year", p.year)
                .putExtra("country", p.country).putExtra("love", p.love).putExtra("image", p.image)
                .putExtra("gender", p.gender).putExtra("lock", p.lock));
    }

    @Override
    public int a() {
        return items.size();
    }
}
