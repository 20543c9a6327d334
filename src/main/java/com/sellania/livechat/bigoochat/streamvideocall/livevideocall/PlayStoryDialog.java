/*
 * Plays a single video whose URL, name, country and avatar image come from the launching Intent's
 * extras "url", "name", "country" and "image". The progress view stays visible until the video is
 * prepared, and the screen closes itself when playback completes.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.shared.common.base.core.util.AdBaseActivity;

import c.c.a.c_2;

import com.sellania.livechat.bigoochat.R;
import com.vlad1m1r.lemniscate.BernoullisProgressView;

public class PlayStoryDialog extends AdBaseActivity {

    public ImageView avatarImage;


    public TextView nameText, countryText;
    public String videoUrl = null;
    public VideoView videoView;
    public BernoullisProgressView progressView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch);
        avatarImage = findViewById(R.id.avatar);
        nameText = findViewById(R.id.name);
        countryText = findViewById(R.id.country);
        videoView = findViewById(R.id.videoview);
        progressView = findViewById(R.id.pro);
        // Without a "url" extra, the texts and avatar are still filled, but no video starts, the
        // progress view stays shown and the screen stays open until the user leaves.
        videoUrl = getIntent().getStringExtra("url");

        nameText.setText("" + getIntent().getStringExtra("name"));
        countryText.setText("" + getIntent().getStringExtra("country"));
        c_2.e(this).j(getIntent().getStringExtra("image")).e(avatarImage);

        if (videoUrl==null)
        {
            return;
        }
        Uri uri = Uri.parse(videoUrl);
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressView.setVisibility(View.GONE);

            }
        });

        // Finishing on completion sets no result, so a caller that started this screen for a
        // result receives RESULT_CANCELED.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.stopPlayback();
                finish();
            }
        });


    }

}
