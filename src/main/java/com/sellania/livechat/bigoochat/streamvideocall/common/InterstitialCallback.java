package com.sellania.livechat.bigoochat.streamvideocall.common;

import c.e.b.c.a.c_2;

/** The interstitial's listener: a load clears adShown; a close runs the waiting callback and loads the next ad. */
public class InterstitialCallback extends c_2 {
    final AdManager m;

    public InterstitialCallback(AdManager m) {
        this.m = m;
    }

    @Override
    public void a() {
        m.adShown = false;
    }

    @Override
    public void c() {
        AdManager.AdCallback cb = m.callback;
        m.callback = null;
        m.adShowing = false;
        m.loadInterstitialAd();
        if (cb != null) cb.onAdClosed();
    }
}
