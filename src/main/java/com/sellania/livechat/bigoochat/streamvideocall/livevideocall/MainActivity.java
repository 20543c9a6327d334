/*
 * Main screen. It listens to the "images" node through an ImagesCallback, links three buttons to
 * StreamVideoActivity, SettingActivity and HoneyActivity, and blurs the content view behind a
 * BlurView. When no theme has been saved, it opens the theme dialog two seconds after creation.
 * The start button uses the same ad check as the other screens, and onResume updates the session
 * every time the screen comes back. The images listener is added in onCreate and removed in
 * onDestroy with the stored callback.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.e.d.r.f_2;
import c.e.d.r.i_2;
import c.e.d.r.t.p0;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.ImagesCallback;
import com.sellania.livechat.bigoochat.streamvideocall.common.ItemAdapter;
import com.sellania.livechat.bigoochat.streamvideocall.common.ItemModel;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;

import eightbitlab.com.blurview.BlurView;

import f.a.a.a_2;
import f.a.a.h_2;

import java.util.ArrayList;

public class MainActivity extends AdBaseActivity {


    public RecyclerView recyclerView;
    public ArrayList<ItemModel> items;
    public ItemAdapter adapter;
    public BlurView blurView;
    /**
     * The radius is read only once, in onCreate, when the blur is set up. Changing the field later
     * has no effect on the current blur.
     */
    public float blurRadius = 21f;
    public f_2 imagesRef;
    public ImagesCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.mRecycleView);

        blurView = findViewById(R.id.blurView);


        items = new ArrayList<>();
        imagesRef = i_2.b().c().i("images");

        // Listen for changes under "images"
        callback = new ImagesCallback(this);
        imagesRef.a(new p0(imagesRef.a, callback, imagesRef.d()));

        findViewById(R.id.starts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once the ad completes, the flag is set to "1", so later clicks go straight to
                // StreamVideoActivity.
                if (!AdManager.getInstance().adShown && UserPrefs.getInstance().getAdFlag().equals("")) {
                    AdManager.getInstance().showAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            UserPrefs.getInstance().setAdFlag("1");
                            startActivity(new Intent(MainActivity.this, StreamVideoActivity.class));
                        }
                    });
                }else{
                    startActivity(new Intent(MainActivity.this, StreamVideoActivity.class));
                }
            }
        });

        findViewById(R.id.male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });

        findViewById(R.id.prm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, HoneyActivity.class));
            }
        });

        View decorView = getWindow().getDecorView();
        //ViewGroup you want to start blur from.
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        // The decor view's background is kept so the blur controller can be given the window
        // background.
        Drawable windowBackground = decorView.getBackground();

        // Blur the content view over the window background with the given radius
        a_2 blurController = blurView.a(rootView);
        blurController.n = windowBackground;
        blurController.b = new h_2(this);
        blurController.a = blurRadius;
        blurController.d(true);
        blurController.a(true);


        // An empty value under "key_save_theme" means no theme has been saved yet. The dialog task
        // is then posted with a 2000 ms delay on a Handler for this thread.
        if (UserPrefs.getInstance().prefs
                .getString("key_save_theme", "")
                .equals("")) {

            new Handler().postDelayed(new ThemeDialogTask(this), 2000);

        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // This runs each time the screen returns to the front, not only after creation.
        UserPrefs.getInstance().updateSession();
    }

    @Override
    public void onDestroy() {
        // Passing the callback stored in onCreate removes the exact listener that was registered
        // there.
        imagesRef.h(callback);
        super.onDestroy();
    }
}
