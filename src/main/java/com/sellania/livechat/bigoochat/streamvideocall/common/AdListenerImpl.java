/*
 * Keeps the AdManager it serves but overrides no methods, so every event gets c_2's own behavior.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import c.e.b.c.a.c_2;

/** The native loader's ad listener; the loaded ad itself reaches AdManager through NativeAdAdapter. */
public class AdListenerImpl extends c_2 {
    public final AdManager manager;

    public AdListenerImpl(AdManager manager) {
        this.manager = manager;
    }
}
