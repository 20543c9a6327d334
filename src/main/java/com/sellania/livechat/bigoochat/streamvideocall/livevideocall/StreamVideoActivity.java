/*
 * Runs a loop of NewPlayActivity screens and uses the step value in UserPrefs to place an ad after
 * every third completed screen. Each RESULT_OK under request code 1003 advances the step and
 * relaunches through checkAndStart; any other result finishes this activity as well.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.shared.common.base.core.util.AdBaseActivity;
import app.shared.common.base.core.util.AdManager;
import app.shared.common.base.core.util.UserPrefs;

import com.sellania.livechat.bigoochat.R;

public class StreamVideoActivity extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stream_video);

        checkAndStart();
    }

    public final void checkAndStart() {
        System.out.println("4385793753 " + UserPrefs.instance().getStep());
        // The ad runs only at step "3" for a non-premium user while AdManager.adShown is false;
        // otherwise the screen opens directly, and a leftover "3" is cleared by
        // NewPlayActivity.onCreate.
        if (UserPrefs.instance().getStep().equals("3") && !AdManager.instance().adShown && UserPrefs.instance().getPremium().equals("")) {
            AdManager.instance().showAd(new AdManager.AdCallback() {
                @Override
                public void onContinue() {
                    UserPrefs.instance().resetStep();
                    launchNewPlay();
                }
            });
            return;
        }
        launchNewPlay();
    }

    public final void launchNewPlay() {
        startActivityForResult(new Intent(this, NewPlayActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION), 1003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: step "" becomes "1", "1" becomes "2", and "2" becomes "3", so the following
        // checkAndStart may show the ad; any other value is reset.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                if (UserPrefs.instance().getStep().equals("")) {
                    UserPrefs.instance().setStep("1");
                } else if (UserPrefs.instance().getStep().equals("1")) {
                    UserPrefs.instance().resetStep();
                    UserPrefs.instance().setStep("2");
                } else if (UserPrefs.instance().getStep().equals("2")) {
                    UserPrefs.instance().resetStep();
                    UserPrefs.instance().setStep("3");
                } else {
                    UserPrefs.instance().resetStep();
                }
                checkAndStart();
            } else {
                // Any non-OK result, including the close buttons of NewPlayActivity, ends the loop
                // here too.
                finish();
            }
        }
    }
}
