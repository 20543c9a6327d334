/*
 * row and bind are static so ProfileAdapter shares them: row inflates item_row, and bind sets the
 * label, hands image and the img view to c_2, and makes a tap start the given intent. This adapter
 * adds only the intent, to PlayStoryDialog with the entry's url, name, country and image.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.c.a.c_2;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.PlayStoryDialog;

import java.util.List;

/** Rows of the "images" entries; a row opens PlayStoryDialog. */
public class ItemAdapter extends RecyclerView.d_2 {
    public Activity activity;
    public List<ItemModel> items;

    public ItemAdapter(Activity activity, List<ItemModel> items) {
        this.activity = activity;
        this.items = items;
    }

    public static RecyclerView.z row(ViewGroup parent) {
        // Inflated against parent for its layout params but not attached, since the list adds rows
        // itself; the empty subclass suffices because bind finds views by id.
        return new RecyclerView.z(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false)) {
        };
    }

    public static void bind(Activity activity, RecyclerView.z holder, String text, String image, final Intent intent) {
        ((TextView) holder.b_4.findViewById(R.id.label)).setText(text);
        c_2.e(activity).j(image).e((ImageView) holder.b_4.findViewById(R.id.img));
        // Set anew on every bind, so a recycled row opens the intent of the item it now shows.
        holder.b_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.z g(ViewGroup parent, int viewType) {
        return row(parent);
    }

    @Override
    public void e(RecyclerView.z holder, int position) {
        ItemModel item = items.get(position);
        // For name Ann and country Peru the label reads "Ann, Peru".
        bind(activity, holder, item.name + ", " + item.country, item.image, new Intent(activity, PlayStoryDialog.class)
                .putExtra("url", item.url).putExtra("name", item.name)
                .putExtra("country", item.country).putExtra("image", item.image));
    }

    @Override
    public int a() {
        return items.size();
    }
}
