/*
 * Undoes the state that AdManager.showAd set, working only on the manager's shared fields.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import c.e.b.c.a.c_2;

/** The interstitial's listener: a load clears adShown; a close runs the waiting callback and loads the next ad. */
public class InterstitialCallback extends c_2 {
    public final AdManager manager;

    public InterstitialCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.adShown = false;
    }

    @Override
    public void c() {
        // Taken and cleared before it runs, so a callback that calls showAd again keeps its new
        // callback rather than losing it here.
        AdManager.AdCallback cb = manager.callback;
        manager.callback = null;
        manager.adShowing = false;
        manager.loadInterstitialAd();
        if (cb != null) cb.onAdClosed();
    }
}
