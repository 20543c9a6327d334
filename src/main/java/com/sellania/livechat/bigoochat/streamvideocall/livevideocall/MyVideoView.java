/*
 * VideoView that takes whatever size its parent offers instead of measuring itself from the video.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MyVideoView extends VideoView {
    
    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 returns the spec size for AT_MOST and EXACTLY, but 0 for
        // UNSPECIFIED, so an unbounded parent measures this view as 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);


    }
}
