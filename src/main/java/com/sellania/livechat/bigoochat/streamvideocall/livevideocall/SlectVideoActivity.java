/*
 * Full-screen chooser between a free and a premium path, both leading to NameGenderActivity. The
 * free button uses the same purchase-flag cycle as the other entry screens, so a non-premium user
 * sees an ad before continuing while the flag is empty and AdManager.adShown is false. The premium
 * button goes straight on for premium users and opens AdsDialog for everyone else. A native ad
 * template is loaded and hidden for premium users.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.shared.common.base.core.util.AdBaseActivity;
import app.shared.common.base.core.util.AdManager;
import app.shared.common.base.core.util.UserPrefs;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.inapp.AdsDialog;
import com.google.android.ads.nativetemplates.TemplateView;

public class SlectVideoActivity extends AdBaseActivity {

    public TemplateView adTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_video);
        adTemplate = findViewById(R.id.my_template);
        if (!UserPrefs.instance().getPremium().equals("")) {
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.instance().loadNative(adTemplate);


        findViewById(R.id.free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example for a non-premium user with adShown false: the first tap shows the ad
                // and sets the purchase flag to "1"; the next tap finds "1", clears it and opens
                // NameGenderActivity without an ad.
                if (UserPrefs.instance().getPurchase().equals("")) {
                    if (!AdManager.instance().adShown && UserPrefs.instance().getPremium().equals("")) {
                        AdManager.instance().showAd(new AdManager.AdCallback() {
                            @Override
                            public void onContinue() {
                                UserPrefs.instance().setPurchase("1");

                                startActivity(new Intent(SlectVideoActivity.this, NameGenderActivity.class));
                            }
                        });
                        // Without this return, NameGenderActivity would be started both from the
                        // line below and again from onContinue.
                        return;
                    }
                } else {
                    UserPrefs.instance().clearPurchase();
                }
                startActivity(new Intent(SlectVideoActivity.this, NameGenderActivity.class));

            }
        });


        findViewById(R.id.premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty premium value counts as premium here, matching the check used for
                // hiding the ad template.
                if (!UserPrefs.instance().getPremium().equals("")) {

                    startActivity(new Intent(SlectVideoActivity.this, NameGenderActivity.class));
                } else {
                    startActivity(new Intent(SlectVideoActivity.this, AdsDialog.class));
                }

            }
        });
        findViewById(R.id.premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!UserPrefs.instance().getPremium().equals("")) {

                    startActivity(new Intent(SlectVideoActivity.this, NameGenderActivity.class));
                } else {
                    startActivity(new Intent(SlectVideoActivity.this, AdsDialog.class));
                }

            }
        });


    }
}
