/*
 * fill rebuilds a list from a snapshot: it empties items, maps each child's value to the given
 * type, then attaches a new layout manager and the adapter. b() hands it MainActivity's list,
 * recycler and a new ItemAdapter, and ProfileCallback reuses fill for profiles.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.d.r.a_2;
import c.e.d.r.b_2;
import c.e.d.r.p;

import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.MainActivity;

import java.util.List;

/** Fills MainActivity's list from node "images". */
public class ImagesCallback implements p {
    public final MainActivity activity;

    public ImagesCallback(MainActivity activity) {
        this.activity = activity;
    }

    public static <T> void fill(a_2 snapshot, List<T> items, Class<T> type, RecyclerView list, RecyclerView.d_2 adapter) {
        // Cleared first so a repeated snapshot replaces the rows instead of appending to them.
        items.clear();
        for (a_2 child : snapshot.c()) {
            items.add(c.e.d.r.t.w0.p.a_2.b(child.a.l.getValue(), type));
        }
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void b(a_2 snapshot) {
        fill(snapshot, activity.items, ItemModel.class, activity.recyclerView, activity.adapter = new ItemAdapter(activity, activity.items));
    }

    @Override
    public void a(b_2 error) {
    }
}
