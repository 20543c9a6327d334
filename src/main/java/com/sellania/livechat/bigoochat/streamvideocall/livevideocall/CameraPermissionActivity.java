/*
 * Screen that asks for camera access and, once it is granted, moves on to FreeMainActivity. The
 * continue button calls requestCameraPermission, which either opens the system prompt with request
 * code 100 or, if access is already granted, starts the next screen. The result handler shows the
 * check icon. For a user with an empty status it may first show an interstitial, then calls the
 * same method again.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import b.b.c.h_2;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.google.android.ads.nativetemplates.TemplateView;

public class CameraPermissionActivity extends h_2 {
    public ImageView checkIcon;
    public TemplateView adTemplate;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_permission);

        checkIcon = findViewById(R.id.check);

        adTemplate = findViewById(R.id.my_template);
        // A non-empty ad flag hides the native template, but the native ad is still loaded into it
        // on the next line.
        if(!UserPrefs.getInstance().getAdFlag().equals("")){
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.getInstance().loadNativeAd(adTemplate);

        // The mic view gets an empty listener, so clicking it does nothing.
        findViewById(R.id.mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.img_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant for request code 100 goes further. A denial, or an empty result array,
        // leaves the screen unchanged.
        if (requestCode == 100  && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkIcon.setVisibility(View.VISIBLE);



            // Example: status "", flag "" and no ad shown yet. The interstitial is shown, the flag
            // becomes "1", and requestCameraPermission runs; since access is now granted, it
            // starts FreeMainActivity.
            if(UserPrefs.getInstance().getUserStatus().equals("")){
                if (!AdManager.getInstance().adShown && UserPrefs.getInstance().getAdFlag().equals("")) {
                    AdManager.getInstance().showAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            UserPrefs.getInstance().setAdFlag("1");
                            requestCameraPermission();
                        }
                    });
                }else {
                    requestCameraPermission();
                }
            }else{
                // A user with a non-empty status never sees the ad here. Prefs are refreshed and
                // the flow continues.
                UserPrefs.getInstance().refresh();
                requestCameraPermission();
            }
        }
    }


    public final void requestCameraPermission() {
        // Request code 100 must match the check in onRequestPermissionsResult, or a grant would
        // not be handled.
        if (b.i.c.a_2.a(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            String[] permission = {"android.permission.CAMERA"};
            b.i.b.a_2.c(this, permission, 100);

        }else {
            startActivity(new Intent(CameraPermissionActivity.this, FreeMainActivity.class));
        }
    }

}
