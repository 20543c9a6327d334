/*
 * Loads a native ad template, hidden for premium users, and its start button opens
 * SlectVideoActivity. It extends plain Activity rather than AdBaseActivity, yet uses the same
 * UserPrefs purchase flag, so a non-premium user sees an ad first when the flag is empty and
 * AdManager.adShown is false.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.shared.common.base.core.util.AdManager;
import app.shared.common.base.core.util.UserPrefs;

import com.sellania.livechat.bigoochat.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class StartActivity2 extends Activity {
    public TemplateView adTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);
        adTemplate = findViewById(R.id.my_template);
        if (!UserPrefs.instance().getPremium().equals("")) {
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.instance().loadNative(adTemplate);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is already set, the tap clears it and continues without an ad; the
                // ad path sets it to "1" in onContinue before opening SlectVideoActivity.
                if (UserPrefs.instance().getPurchase().equals("")) {
                    if (!AdManager.instance().adShown && UserPrefs.instance().getPremium().equals("")) {
                        AdManager.instance().showAd(new AdManager.AdCallback() {
                            @Override
                            public void onContinue() {
                                UserPrefs.instance().setPurchase("1");

                                startActivity(new Intent(StartActivity2.this, SlectVideoActivity.class));
                            }
                        });
                        return;
                    }
                } else {
                    UserPrefs.instance().clearPurchase();
                }
                startActivity(new Intent(StartActivity2.this, SlectVideoActivity.class));

            }
        });
    }
}
