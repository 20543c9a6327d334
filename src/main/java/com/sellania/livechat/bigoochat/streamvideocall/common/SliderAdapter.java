/*
 * Pages follow sliderItems, which starts empty and is filled by callers, so c() is its size. q
 * inflates slider_item for each page and p writes the matching item's title into it.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellania.livechat.bigoochat.R;
import com.smarteist.autoimageslider.e_2;

import java.util.ArrayList;
import java.util.List;

/** Slider pages, each showing one SliderItem's title. */
public class SliderAdapter extends e_2<e_2.b_2> {
    public Context context;
    public List<SliderItem> sliderItems = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int c() {
        return sliderItems.size();
    }

    @Override
    public e_2.b_2 q(ViewGroup parent) {
        return new e_2.b_2(LayoutInflater.from(context).inflate(R.layout.slider_item, parent, false)) {
        };
    }

    /**
     * holder.a must be a TextView, else the cast throws ClassCastException.
     */
    @Override
    public void p(e_2.b_2 holder, int position) {
        ((TextView) holder.a).setText(sliderItems.get(position).title);
    }
}
