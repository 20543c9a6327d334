/*
 * The constructor builds the whole dialog: owner, title, dialog_theme layout, and this class as
 * the click listener of both buttons. A click saves "dark" for the dark button and "light" for any
 * other id straight into UserPrefs' SharedPreferences, where SettingActivity reads it, then
 * dismisses.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sellania.livechat.bigoochat.R;

/** Lets the user pick a theme once; the choice is saved under key_save_theme. */
public class ThemeDialog extends Dialog implements View.OnClickListener {
    public interface Listener {
    }

    public final Listener listener;

    public ThemeDialog(Activity activity, int theme, Listener listener) {
        super(activity, theme);
        setOwnerActivity(activity);
        this.listener = listener;
        setTitle(R.string.choose_theme);
        setContentView(R.layout.dialog_theme);
        findViewById(R.id.light).setOnClickListener(this);
        findViewById(R.id.dark).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        UserPrefs.getInstance().prefs.edit()
                .putString("key_save_theme", v.getId() == R.id.dark ? "dark" : "light").apply();
        dismiss();
    }
}
