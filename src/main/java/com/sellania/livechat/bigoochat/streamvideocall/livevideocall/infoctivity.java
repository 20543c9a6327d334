/*
 * Shows a detail screen built from values passed in the launching Intent, which holds the strings
 * name, year, country, love and image plus a boolean "lock". onCreate first colors the status bar,
 * then inflates the layout and binds the views. It then copies the extras into fields and onto the
 * views and wires two buttons that start other activities. Last, it attaches a blur to the
 * window's content root.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.h_2;

import c.c.a.c_2;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui.LoginActivity;
import com.sellania.livechat.bigoochat.streamvideocall.inapp.AdsDialog;

import eightbitlab.com.blurview.BlurView;

import f.a.a.a_2;

public class infoctivity extends h_2 {

    /**
     * Each is read from the string extra of the same name, so a missing extra leaves the field
     * null.
     */
    public String name, year, country, love, image;
    /**
     * Read from the "lock" extra and defaulting to false when it is absent; it decides where the
     * chat button leads.
     */
    public boolean isPrime;

    public ImageView thumbView;
    public TextView nameView;
    public TextView yearView;
    public TextView profileNameView;
    public TextView profileAgeView;
    public TextView profileGenderView;
    public TextView profileCountryView;
    public TextView profileLoveView;

    public BlurView blurView;
    /**
     * Read only once, in onCreate, when it is handed to the blur controller, so later changes do
     * not reach that controller.
     */
    public float blurRadius = 5f;
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color;
        // The getColor overload that takes a theme exists from API 23 (M), so older releases fall
        // back to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = getResources().getColor(R.color.xxx, getTheme());
        } else {
            color = getResources().getColor(R.color.xxx);
        }
        getWindow().setStatusBarColor(color);
        // The layout must be set before the findViewById calls below, or they would find nothing.
        setContentView(R.layout.activity_infoctivity);
        blurView = findViewById(R.id.blurView);
        nameView = findViewById(R.id.name);
        yearView = findViewById(R.id.year);
        thumbView = findViewById(R.id.thumb);
        profileNameView = findViewById(R.id.pname);
        profileAgeView = findViewById(R.id.page);
        profileGenderView = findViewById(R.id.pgender);
        profileCountryView = findViewById(R.id.pcountry);
        profileLoveView = findViewById(R.id.plove);

        name = getIntent().getStringExtra("name");
        year = getIntent().getStringExtra("year");
        country = getIntent().getStringExtra("country");
        love = getIntent().getStringExtra("love");
        image = getIntent().getStringExtra("image");
        isPrime = getIntent().getBooleanExtra("lock",false);

        // load the profile picture into the thumbnail
        c_2.e(this).j(image).e(thumbView);

        nameView.setText(name);
        // An absent year shows as "Age: null", because string concatenation turns null into that word.
        yearView.setText("Age: " + year);
        // A null extra here gives empty text, since TextView shows null as an empty string.
        profileNameView.setText(name);
        profileAgeView.setText(year);
        // This is a fixed literal, not taken from the Intent.
        profileGenderView.setText("Female");
        profileCountryView.setText(country);
        profileLoveView.setText(love);

        findViewById(R.id.chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If lock is true, chat opens LoginActivity; if it is false or absent, it opens
                // AdsDialog.
                startActivity(isPrime ? new Intent(infoctivity.this, LoginActivity.class) : new Intent(infoctivity.this, AdsDialog.class));
            }
        });
        findViewById(R.id.videocall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video call always opens AdsDialog, whatever the lock flag says.
                startActivity(new Intent(infoctivity.this, AdsDialog.class));
            }
        });


        View decorView = getWindow().getDecorView();
        // Activity's root View.
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        // This drawable is handed to the blur controller below, together with the content root
        // found above.
        Drawable windowBackground = decorView.getBackground();
        // configure the blur behind the profile card
        a_2 blurController = blurView.a(rootView);
        blurController.n = windowBackground;
        blurController.b = new f.a.a.h_2(this);
        blurController.a = blurRadius;
        blurController.d(true);
        blurController.a(true);
    }
}
