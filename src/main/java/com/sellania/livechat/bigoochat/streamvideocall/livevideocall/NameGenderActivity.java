/*
 * Screen that edits the name stored under "key_save_icon" and then moves to SelectGenderActivity.
 * The field is prefilled from the stored value. Continue saves the text and applies the usual ad
 * check before navigating.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.google.android.ads.nativetemplates.TemplateView;

public class NameGenderActivity extends AdBaseActivity {

    public EditText nameInput;
    public TemplateView adTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_gender);

        adTemplate = findViewById(R.id.my_template);
        if (!UserPrefs.getInstance().getAdFlag().equals("")) {
            adTemplate.setVisibility(View.GONE);
        }
        AdManager.getInstance().loadNativeAd(adTemplate);


        nameInput = findViewById(R.id.edt_name);
        // When nothing has been stored yet, the field starts empty.
        nameInput.setText("" + UserPrefs.getInstance().prefs.getString("key_save_icon", ""));

        findViewById(R.id.img_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal is written synchronously with commit. The new value is then written
                // with apply, and its put overwrites the key either way.
                UserPrefs.getInstance().prefs.edit().remove("key_save_icon").commit();

                UserPrefs.getInstance()
                        .prefs.edit()
                        .putString("key_save_icon", "" + nameInput.getText().toString())
                        .apply();
                // A user with a non-empty status skips the ad and refreshes prefs. Otherwise the
                // ad may be shown once, with the flag set to "1" before navigating.
                if(UserPrefs.getInstance().getUserStatus().equals("")){
                    if (!AdManager.getInstance().adShown && UserPrefs.getInstance().getAdFlag().equals("")) {
                        AdManager.getInstance().showAd(new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                UserPrefs.getInstance().setAdFlag("1");
                                startActivity(new Intent(NameGenderActivity.this, SelectGenderActivity.class));
                            }
                        });
                    }else {
                        startActivity(new Intent(NameGenderActivity.this, SelectGenderActivity.class));
                    }
                }else{
                    UserPrefs.getInstance().refresh();
                    startActivity(new Intent(NameGenderActivity.this, SelectGenderActivity.class));
                }
            }
        });


    }

}
