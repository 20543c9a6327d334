/*
 * Permission step that asks for microphone access, then goes to the camera step or straight to
 * FreeMainActivity, depending on whether camera access is already granted.
 * requestMicrophonePermission is the single entry point for both the continue button and the path
 * after a grant. The result handler shows the check icon and, for a user with an empty status and
 * ad flag, shows an interstitial before calling that method again.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.google.android.ads.nativetemplates.TemplateView;

public class MicroPhonePermission extends AdBaseActivity {
    public ImageView checkIcon;
    public TemplateView adTemplate;
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_phone_permission);

        adTemplate = findViewById(R.id.my_template);
        // The template is hidden when the ad flag is set, but the native ad is still loaded into
        // it.
        if (!UserPrefs.getInstance().getAdFlag().equals("")) {
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.getInstance().loadNativeAd(adTemplate);


        checkIcon = findViewById(R.id.check);

        // Empty listener, so clicking the mic view has no effect.
        findViewById(R.id.mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.img_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMicrophonePermission();
            }
        });
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant for request code 100 proceeds. The camera screen uses the same code, but
        // each activity checks its own results.
        if (requestCode == 100  && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkIcon.setVisibility(View.VISIBLE);

            // Example: status "", flag "" and no ad shown yet. The ad is shown, the flag becomes
            // "1", and requestMicrophonePermission runs again; now that audio is granted, it
            // routes on.
            if(UserPrefs.getInstance().getUserStatus().equals("")){
                if (!AdManager.getInstance().adShown && UserPrefs.getInstance().getAdFlag().equals("")) {
                    AdManager.getInstance().showAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            UserPrefs.getInstance().setAdFlag("1");
                            requestMicrophonePermission();
                        }
                    });
                }else {
                    requestMicrophonePermission();
                }
            }else{
                UserPrefs.getInstance().refresh();
                requestMicrophonePermission();
            }
        }
    }


    /**
     * Audio not granted opens the system prompt, and the flow resumes in
     * onRequestPermissionsResult. Audio granted but camera not leads to CameraPermissionActivity.
     * Both granted leads to FreeMainActivity.
     */
    public final void requestMicrophonePermission() {
        if (b.i.c.a_2.a(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            String[] permission = {"android.permission.RECORD_AUDIO"};
            b.i.b.a_2.c(this, permission, 100);

        }else {
            if (b.i.c.a_2.a(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(MicroPhonePermission.this, CameraPermissionActivity.class));
            }else {
                startActivity(new Intent(MicroPhonePermission.this, FreeMainActivity.class));
            }
        }
    }

}
