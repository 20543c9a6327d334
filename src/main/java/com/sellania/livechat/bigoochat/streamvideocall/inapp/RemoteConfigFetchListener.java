/*
 * a() never inspects task, so on any completion the text comes from remoteConfig under
 * numberUserKey.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import c.e.b.c.k.e_2;
import c.e.b.c.k.j_2;

/** When the remote-config fetch completes, shows number_user (fetched, else the default). */
public class RemoteConfigFetchListener implements e_2 {
    public final AdsDialog dialog;

    public RemoteConfigFetchListener(AdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 task) {
        dialog.numberView.setText(dialog.remoteConfig.e(dialog.numberUserKey));
    }
}
