/*
 * Ad state is shared on one instance, built on the first getInstance() call as the app.shared
 * subclass. showAd parks the close callback and raises both flags; InterstitialCallback later
 * takes the callback and lowers adShowing. loadNativeAd records the view, which NativeAdAdapter
 * fills when an ad arrives.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import android.content.Context;

import c.e.b.c.a.d_2;
import c.e.b.c.a.e_2;
import c.e.b.c.a.l_2;
import c.e.b.c.a.o_2;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * The one ad manager (also seen as app.shared's AdManager): interstitial and native ad state.
 */
public class AdManager {
    static AdManager instance;
    public Context context;
    public l_2 interstitialAd;
    public d_2 adLoader;
    public boolean adShown, adShowing;
    public AdCallback callback;
    public o_2 nativeAd;
    public TemplateView template;

    /**
     * Protected, so outside this package only subclasses can construct it.
     */
    protected AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) instance = new app.shared.common.base.core.util.AdManager();
        return instance;
    }

    public void loadInterstitialAd() {
        if (interstitialAd != null) interstitialAd.a(new e_2.a_2().a());
    }

    /** Shows a loaded interstitial and runs the callback once it closes; with none loaded, runs it at once. */
    public void showAd(AdCallback cb) {
        if (interstitialAd == null || !interstitialAd.b()) {
            cb.onAdClosed();
            return;
        }
        // Stored before e() is called, so a close reported while the ad is up still finds it.
        callback = cb;
        adShowing = adShown = true;
        interstitialAd.e();
    }

    public void loadNativeAd(TemplateView view) {
        template = view;
        // With no ad cached yet the view is only remembered, and NativeAdAdapter fills it on
        // arrival.
        if (nativeAd != null) view.setNativeAd(nativeAd);
    }

    /** One event under two names: override either. */
    public static class AdCallback {
        public void onAdClosed() {
            onComplete();
        }

        public void onComplete() {
        }
    }
}
