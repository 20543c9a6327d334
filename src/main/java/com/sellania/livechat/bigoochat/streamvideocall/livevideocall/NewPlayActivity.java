/*
 * Shows one randomly picked entry from the "video" data node as a full-screen call screen.
 * loadStoryData picks a key from 1 to 98, fills the name, country and gender texts and three image
 * views from that entry, and plays its urlVideo in videoView. When playback is prepared, the
 * thumbnail layout is hidden and the overlay shown; for users with an empty premium value, five
 * coins are also taken off into the key_save_round preference. The screen ends with RESULT_OK when
 * Next is tapped or the video completes, and with no result when a close button is tapped, which
 * is what StreamVideoActivity reads to advance or stop its loop.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.shared.common.base.core.util.UserPrefs;

import b.b.c.h_2;

import c.c.a.c_2;
import c.e.d.r.f_2;
import c.e.d.r.i_2;
import c.e.d.r.p;
import c.e.d.r.t.p0;

import com.sellania.livechat.bigoochat.R;

import de.markusfisch.android.cameraview.widget.CameraView;

import eightbitlab.com.blurview.BlurView;

import java.util.Random;

public class NewPlayActivity extends h_2 {

    public ImageView avatarImage, secondAvatarImage, backgroundImage;

    public TextView nameText, countryText, secondNameText, secondCountryText, genderText, coinText;
    public RelativeLayout overlayLayout;
    public RelativeLayout thumbLayout;
    /**
     * Reference to the "video" node, set in loadStoryData and used again in onDestroy, so
     * onDestroy relies on loadStoryData having run during onCreate.
     */
    public f_2 dataReference;
    /**
     * The listener object created in loadStoryData; the same object is passed to dataReference.h
     * in onDestroy.
     */
    public p listener;
    public CameraView cameraView;
    public MyVideoView videoView;

    public BlurView blurView;
    public float blurRadius = 21f;
    /**
     * Coin count parsed from UserPrefs when a non-premium video is prepared; this value minus five
     * is what gets written back.
     */
    public int savedRound = 0;

    /**
     * Ends the screen with RESULT_OK and a "result" extra; StreamVideoActivity checks only the
     * request and result codes, so RESULT_OK is what makes it advance its step and relaunch this
     * screen.
     */
    public static void finishWithResult(NewPlayActivity activity) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", "123");
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, and the fullscreen flag is set
        // before the layout is inflated as well.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_play);
        System.out.println("3883838");
        avatarImage = findViewById(R.id.avatar);
        nameText = findViewById(R.id.name);
        overlayLayout = findViewById(R.id.abc);
        blurView = findViewById(R.id.blurView);
        countryText = findViewById(R.id.country);
        backgroundImage = findViewById(R.id.imgBackground);
        videoView = findViewById(R.id.videoview);
        genderText = findViewById(R.id.gender);
        thumbLayout = findViewById(R.id.rlthumb);
        secondCountryText = findViewById(R.id.country1);
        secondAvatarImage = findViewById(R.id.avatar1);
        secondNameText = findViewById(R.id.name1);
        coinText = findViewById(R.id.tvcoin);
        cameraView = findViewById(R.id.camera_view);

        // A step of "3" is where StreamVideoActivity places its ad; when that ad was skipped
        // because one was already shown or the user is premium, the leftover "3" is cleared here
        // so the cycle starts over.
        if (UserPrefs.instance().getStep().equals("3")) {
            UserPrefs.instance().resetStep();
        }

        loadStoryData();
        System.out.println("904850385034 " + UserPrefs.instance().getStep());

        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();

        // blurView is attached to the content root view, and the window background, a new
        // f.a.a.h_2 and blurRadius are handed to the returned controller before its d and a calls.
        final f.a.a.a_2 blurController = blurView.a(rootView);
        blurController.n = windowBackground;
        blurController.b = new f.a.a.h_2(this);
        blurController.a = blurRadius;
        blurController.d(true);
        blurController.a(true);

        // Handle the close button click
        findViewById(R.id.ic_multiply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Next stops the video and returns RESULT_OK, so StreamVideoActivity advances its step and
        // opens another random entry.
        findViewById(R.id.rlNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.stopPlayback();
                finishWithResult(NewPlayActivity.this);

            }
        });

        // Both close buttons finish without setting a result, so the caller receives
        // RESULT_CANCELED and StreamVideoActivity closes as well.
        findViewById(R.id.rlclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



    /**
     * randomNumber is in 1..98: nextInt(98) yields 0..97, and 1 is added. Entries under "video"
     * are looked up by these keys.
     */
    public final void loadStoryData() {
        final int randomNumber = new Random().nextInt(98) + 1;
        System.out.println("398503853_ " + randomNumber);
        // All five fields in the callback are read from the child whose key is randomNumber in
        // decimal, for example key "42" when randomNumber is 42.
        dataReference = i_2.b().c().i("video");
        dataReference.a(new p0(dataReference.a, listener = new p() {
            @Override
            public void b(c.e.d.r.a_2 snapshot) {

                // Fields of the randomly picked video entry, read as strings
                String country = c.e.d.r.t.w0.p.a_2.b(snapshot.a(String.valueOf(randomNumber))
                        .a("country").a.l.getValue(), String.class);
                String imageUrl = c.e.d.r.t.w0.p.a_2.b(snapshot.a(String.valueOf(randomNumber))
                        .a("urlImage").a.l.getValue(), String.class);
                String urlVideo = c.e.d.r.t.w0.p.a_2.b(snapshot.a(String.valueOf(randomNumber))
                        .a("urlVideo").a.l.getValue(), String.class);
                String name = c.e.d.r.t.w0.p.a_2.b(snapshot.a(String.valueOf(randomNumber))
                        .a("name").a.l.getValue(), String.class);
                String gender = c.e.d.r.t.w0.p.a_2.b(snapshot.a(String.valueOf(randomNumber))
                        .a("gender").a.l.getValue(), String.class);
                nameText.setText(name + " \uD83D\uDC96");
                countryText.setText("" + country);
                genderText.setText("" + gender);

                c_2.e(NewPlayActivity.this).j(imageUrl).e(avatarImage);
                c_2.e(NewPlayActivity.this).j(imageUrl).e(backgroundImage);
                secondNameText.setText(name + " \uD83D\uDC96\uD83D\uDC96\uD83D\uDC96");
                secondCountryText.setText("" + country);
                c_2.e(NewPlayActivity.this).j(imageUrl).e(secondAvatarImage);
                Integer.valueOf(UserPrefs.instance().getCoins());
                // An empty premium value marks a non-premium user, and only this branch charges
                // coins. In both branches, an entry without urlVideo stops here with the texts and
                // images already set, leaving the thumbnail layout visible and the screen open.
                if (UserPrefs.instance().getPremium().equals("")) {
                    if (urlVideo == null) {
                        return;
                    }
                    final Uri uri = Uri.parse(urlVideo);
                    videoView.setVideoURI(uri);
                    videoView.start();
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Example: coins "20" gives savedRound 20 and key_save_round "15". The
                            // old key is removed with commit before the new value is written with
                            // apply.
                            savedRound = Integer.valueOf(UserPrefs.instance().getCoins());
                            UserPrefs.instance().prefs.edit().remove("key_save_round").commit();
                            UserPrefs.instance().prefs.edit().putString("key_save_round", String.valueOf(savedRound - 5)).apply();
                            thumbLayout.setVisibility(View.GONE);
                            overlayLayout.setVisibility(View.VISIBLE);
                            cameraView.d(CameraView.c(1));
                            // coinText is read after the write above; it shows the reduced count
                            // only if getCoins reads key_save_round.
                            coinText.setText("" + UserPrefs.instance().getCoins());

                        }
                    });
                    // Reaching the end of the video counts the same as tapping Next.
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            videoView.stopPlayback();
                            finishWithResult(NewPlayActivity.this);
                        }
                    });
                } else {
                    if (urlVideo == null) {
                        return;
                    }
                    final Uri uri = Uri.parse(urlVideo);
                    videoView.setVideoURI(uri);
                    videoView.start();
                    // Premium users get the same overlay switch and completion handling, with no
                    // coin change.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            thumbLayout.setVisibility(View.GONE);
                            overlayLayout.setVisibility(View.VISIBLE);
                            cameraView.d(CameraView.c(1));
                        }
                    });
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            videoView.stopPlayback();
                            finishWithResult(NewPlayActivity.this);
                        }
                    });
                }
            }

            @Override
            public void a(c.e.d.r.b_2 error) {

            }
        }, dataReference.d()));
    }

    @Override
    public void onDestroy() {
        // The listener stored in loadStoryData is handed back to dataReference.h, and cameraView.e
        // runs, both before super.onDestroy.
        dataReference.h(listener);
        cameraView.e();
        super.onDestroy();
    }

}
