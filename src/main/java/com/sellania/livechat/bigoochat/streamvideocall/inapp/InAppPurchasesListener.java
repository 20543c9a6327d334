/*
 * Shares handleRemoveAdsPurchases with the history listener, so live and past in-app purchases are
 * handled alike; codes other than 0 are ignored.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import c.b.a.a.g_2;
import c.b.a.a.i_2;

import java.util.List;

/** Purchases updated on the in-app client: hands them to AdsDialog. */
public class InAppPurchasesListener implements i_2 {
    public final AdsDialog dialog;

    public InAppPurchasesListener(AdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(int code, List<g_2> purchases) {
        if (code == 0) {
            AdsDialog.handleRemoveAdsPurchases(dialog, purchases);
        }
    }
}
