/*
 * It only logs, under tag AdsDialog with the exception attached, and leaves the dialog's views as
 * they are.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import android.util.Log;

import c.e.b.c.k.f_2;

/** Logs a failed remote-config fetch. */
public class RemoteConfigErrorListener implements f_2 {
    public final AdsDialog dialog;

    public RemoteConfigErrorListener(AdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void e(Exception e) {
        Log.w("AdsDialog", "Remote config fetch failed", e);
    }
}
