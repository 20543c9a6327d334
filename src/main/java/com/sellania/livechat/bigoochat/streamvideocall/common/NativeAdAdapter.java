package com.sellania.livechat.bigoochat.streamvideocall.common;

import c.e.b.c.a.o_2;

/** Hands a loaded native ad to AdManager and into the view waiting for it. */
public class NativeAdAdapter implements o_2.a_2 {
    final AdManager m;

    public NativeAdAdapter(AdManager m) {
        this.m = m;
    }

    @Override
    public void a(o_2 ad) {
        m.nativeAd = ad;
        if (m.template != null) m.template.setNativeAd(ad);
    }
}
