/*
 * Gender selection screen that loads a native ad template, hidden for premium users, highlights
 * whichever of the three option layouts was tapped, and moves on through openNextScreen. Male and
 * All only change backgrounds. Female is a paid choice that goes forward at once for premium users
 * and opens AdsDialog for everyone else. The continue button does not read the selection; it gates
 * continuing behind an ad using the purchase flag in UserPrefs, then routes to a permission screen
 * or FreeMainActivity.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.shared.common.base.core.util.AdBaseActivity;
import app.shared.common.base.core.util.AdManager;
import app.shared.common.base.core.util.UserPrefs;

import b.i.c.a_2;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.inapp.AdsDialog;
import com.google.android.ads.nativetemplates.TemplateView;

public class SelectGenderActivity extends AdBaseActivity {


    public LinearLayout maleLayout, allLayout, femaleLayout;
    public TemplateView adTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);

        adTemplate = findViewById(R.id.my_template);
        if (!UserPrefs.instance().getPremium().equals("")) {
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.instance().loadNative(adTemplate);

        maleLayout = findViewById(R.id.ll_male);
        allLayout = findViewById(R.id.ll_all);
        femaleLayout = findViewById(R.id.ll_female);

        maleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleLayout.setBackground(getResources().getDrawable(R.drawable.ic_select));
                allLayout.setBackground(getResources().getDrawable(R.drawable.ic_unselect));
                femaleLayout.setBackground(getResources().getDrawable(R.drawable.ic_paid_unselect));
            }
        });
        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleLayout.setBackground(getResources().getDrawable(R.drawable.ic_unselect));
                allLayout.setBackground(getResources().getDrawable(R.drawable.ic_select));
                femaleLayout.setBackground(getResources().getDrawable(R.drawable.ic_paid_unselect));

            }
        });
        femaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleLayout.setBackground(getResources().getDrawable(R.drawable.ic_unselect));
                allLayout.setBackground(getResources().getDrawable(R.drawable.ic_unselect));
                femaleLayout.setBackground(getResources().getDrawable(R.drawable.ic_paid_select));

                if (!UserPrefs.instance().getPremium().equals("")) {
                    openNextScreen(SelectGenderActivity.this);
                } else {
                    startActivity(new Intent(SelectGenderActivity.this, AdsDialog.class));
                }

            }
        });

        findViewById(R.id.img_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Purchase flag cycle: when the flag is empty, no ad has been shown yet and the
                // user is not premium, the ad runs and onContinue sets the flag to "1" before
                // moving on. The next tap finds the flag set, clears it and moves on directly. If
                // the flag is empty but adShown is true or the user is premium, the tap moves on
                // without setting the flag.
                if (UserPrefs.instance().getPurchase().equals("")) {
                    if (!AdManager.instance().adShown && UserPrefs.instance().getPremium().equals("")) {
                        AdManager.instance().showAd(new AdManager.AdCallback() {
                            @Override
                            public void onContinue() {
                                UserPrefs.instance().setPurchase("1");
                                openNextScreen(SelectGenderActivity.this);
                            }
                        });
                        // This return makes openNextScreen run only from onContinue on the ad
                        // path, not a second time from the line below.
                        return;
                    }
                } else {
                    UserPrefs.instance().clearPurchase();
                }
                openNextScreen(SelectGenderActivity.this);


            }
        });
    }

    /**
     * Permissions are checked in order, so the first missing one decides the target. Without the
     * microphone grant, MicroPhonePermission opens even if the camera is also missing. With the
     * microphone granted but not the camera, CameraPermissionActivity opens. With both granted,
     * FreeMainActivity opens.
     */
    public static void openNextScreen(SelectGenderActivity activity) {
        activity.startActivity(a_2.a(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                ? new Intent(activity, MicroPhonePermission.class)
                : a_2.a(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ? new Intent(activity, CameraPermissionActivity.class)
                : new Intent(activity, FreeMainActivity.class));
    }

}
