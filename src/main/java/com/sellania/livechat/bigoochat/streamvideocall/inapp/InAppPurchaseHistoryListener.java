/*
 * Only code 0 passes the list on, to the same handleRemoveAdsPurchases that live in-app updates
 * use; other codes are dropped without notice.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import c.b.a.a.g_2;
import c.b.a.a.h_2;

import java.util.List;

/** In-app purchase history: hands them to AdsDialog. */
public class InAppPurchaseHistoryListener implements h_2 {
    public final AdsDialog dialog;

    public InAppPurchaseHistoryListener(AdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(int code, List<g_2> purchases) {
        if (code == 0) {
            AdsDialog.handleRemoveAdsPurchases(dialog, purchases);
        }
    }
}
