/*
 * Starts LoginActivity from the given SignupActivity on any click without finishing it, so
 * SignupActivity stays below the new screen.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.content.Intent;
import android.view.View;

public class LoginLinkClickListener implements View.OnClickListener {
    public final SignupActivity activity;

    public LoginLinkClickListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
