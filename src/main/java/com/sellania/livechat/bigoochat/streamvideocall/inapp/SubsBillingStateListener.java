/*
 * a(int) with code 0 queries the subs type for both SKUs with itself as receiver; a(int, List)
 * with code 0 merges the entries into subsDetails and fills the price views.
 */
package com.sellania.livechat.bigoochat.streamvideocall.inapp;

import c.b.a.a.d_2;
import c.b.a.a.j_2;
import c.b.a.a.l_2;

import java.util.Arrays;
import java.util.List;

/** On connection, loads the month and year subscriptions and shows their prices. */
public class SubsBillingStateListener implements d_2, l_2 {
    public final AdsDialog dialog;

    public SubsBillingStateListener(AdsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(int code) {
        if (code == 0) {
            dialog.subsBillingClient.c("subs", Arrays.asList(dialog.monthSku, dialog.yearSku), this);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void a(int code, List<j_2> details) {
        if (code != 0) {
            return;
        }
        for (j_2 item : details) {
            dialog.subsDetails.put(item.a(), item);
        }
        // Prices come from the merged map, so a product missing from this answer keeps its earlier
        // entry, and one never seen leaves its view untouched.
        j_2 month = dialog.subsDetails.get(dialog.monthSku), year = dialog.subsDetails.get(dialog.yearSku);
        if (month != null) dialog.monthPriceView.setText(month.b());
        if (year != null) dialog.yearPriceView.setText(year.b());
    }
}
