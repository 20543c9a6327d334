/*
 * Keeping the ad on the manager lets a template registered later through loadNativeAd still
 * receive it; each new ad replaces the cached one.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import c.e.b.c.a.o_2;

/** Hands a loaded native ad to AdManager and into the view waiting for it. */
public class NativeAdAdapter implements o_2.a_2 {
    public final AdManager manager;

    public NativeAdAdapter(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(o_2 ad) {
        manager.nativeAd = ad;
        if (manager.template != null) manager.template.setNativeAd(ad);
    }
}
