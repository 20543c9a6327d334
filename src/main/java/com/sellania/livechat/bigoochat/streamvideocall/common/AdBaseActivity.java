/*
 * Gives every subclass one back action: BackPressHandler is an inner class, so handle() calls
 * finish() on the activity that owns it.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import b.b.c.h_2;

/** Base of the screens that show ads; backPressHandler does the default back. */
public class AdBaseActivity extends h_2 {
    public final BackPressHandler backPressHandler = new BackPressHandler();

    public class BackPressHandler {
        public void handle() {
            finish();
        }
    }
}
