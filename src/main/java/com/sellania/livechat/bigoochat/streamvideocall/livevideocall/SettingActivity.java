/*
 * Reads key_save_icon and key_save_theme straight from UserPrefs' SharedPreferences, "" when
 * unset, into the set_name and set_theme strings; key_save_theme is the value ThemeDialog saves.
 * The back view goes through the inherited backPressHandler, which finishes the activity.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;

/** Shows the saved name and theme; back closes it. */
public class SettingActivity extends AdBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Read once in onCreate, so a theme picked while this screen is open shows only once it is
        // reopened.
        SharedPreferences prefs = UserPrefs.getInstance().prefs;
        ((TextView) findViewById(R.id.name)).setText(getString(R.string.set_name, prefs.getString("key_save_icon", "")));
        ((TextView) findViewById(R.id.theme)).setText(getString(R.string.set_theme, prefs.getString("key_save_theme", "")));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPressHandler.handle();
            }
        });
    }
}
