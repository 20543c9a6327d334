/*
 * Opens LoginActivity at once and finishes itself, so Back from the login screen does not return
 * here.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.content.Intent;
import android.os.Bundle;

import b.b.c.h_2;

public class SplashActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
