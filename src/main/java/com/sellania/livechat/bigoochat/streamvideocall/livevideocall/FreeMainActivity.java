/*
 * Screen with two buttons that both lead to MainActivity, sometimes after an interstitial. The
 * native template is hidden when the ad flag is set. A click goes through AdManager.showAd only
 * when no ad has been shown and the ad flag is empty.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.google.android.ads.nativetemplates.TemplateView;

public class FreeMainActivity extends AdBaseActivity {

    public TemplateView adTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_main);

        adTemplate = findViewById(R.id.my_template);
        if (!UserPrefs.getInstance().getAdFlag().equals("")) {
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.getInstance().loadNativeAd(adTemplate);

        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike btn2, this path ignores user status and never sets the ad flag after the
                // ad. The flag stays empty, so whether another ad appears on later clicks depends
                // only on adShown.
                if (!AdManager.getInstance().adShown && UserPrefs.getInstance().getAdFlag().equals("")) {
                    AdManager.getInstance().showAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(new Intent(FreeMainActivity.this, MainActivity.class));
                        }
                    });
                }else {
                    startActivity(new Intent(FreeMainActivity.this, MainActivity.class));
                }
            }
        });

        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user with a non-empty status skips the ad. For everyone else, completing the
                // ad sets the flag to "1", which hides native templates on later screens and makes
                // these ad checks fail from then on.
                if(UserPrefs.getInstance().getUserStatus().equals("")){
                    if (!AdManager.getInstance().adShown && UserPrefs.getInstance().getAdFlag().equals("")) {
                        AdManager.getInstance().showAd(new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                UserPrefs.getInstance().setAdFlag("1");
                                startActivity(new Intent(FreeMainActivity.this, MainActivity.class));
                            }
                        });
                    }else {
                        startActivity(new Intent(FreeMainActivity.this, MainActivity.class));
                    }
                }else{
                    UserPrefs.getInstance().refresh();
                    startActivity(new Intent(FreeMainActivity.this, MainActivity.class));
                }
            }
        });
    }
}
