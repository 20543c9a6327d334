/*
 * Serves as both listeners in turn: a(int) with code 0 queries the inapp type for removeAdsSku
 * with itself as receiver, and a(int, List) with code 0 stores each entry in inAppDetails under
 * item.a(). Other codes are dropped without notice.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import c.b.a.a.d_2;
import c.b.a.a.j_2;
import c.b.a.a.l_2;

import java.util.Collections;
import java.util.List;

/** On connection, loads the remove-ads item. */
public class InAppBillingStateListener implements d_2, l_2 {
    public final AdsDialog dialog;

    public InAppBillingStateListener(AdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(int code) {
        if (code == 0) {
            dialog.inAppBillingClient.c("inapp", Collections.singletonList(dialog.removeAdsSku), this);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void a(int code, List<j_2> details) {
        if (code == 0) {
            for (j_2 item : details) {
                dialog.inAppDetails.put(item.a(), item);
            }
        }
    }
}
