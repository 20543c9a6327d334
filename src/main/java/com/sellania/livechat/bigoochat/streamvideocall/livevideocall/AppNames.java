/*
 * Startup work done in onCreate. It starts analytics, initializes the mobile ads SDK under a lock,
 * creates and starts loading the shared interstitial ad, builds a native ad loader into the
 * AdManager singleton and requests a native ad. It then binds UserPrefs to a private preferences
 * file and turns on database persistence. The order matters: AdManager.context is set before the
 * loader block reads it back, UserPrefs.prefs is set before refresh(), and the persistence switch
 * throws if the database has already been used.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import android.content.Context;
import android.os.RemoteException;

import b.r.b_2;

import c.e.b.c.a.e_2;
import c.e.b.c.a.l_2;
import c.e.b.c.c.a_2;
import c.e.b.c.g.a.ab;
import c.e.b.c.g.a.an2;
import c.e.b.c.g.a.ck2;
import c.e.b.c.g.a.d0;
import c.e.b.c.g.a.gb;
import c.e.b.c.g.a.i5;
import c.e.b.c.g.a.lk2;
import c.e.b.c.g.a.mj2;
import c.e.b.c.g.a.pk2;
import c.e.b.c.g.a.xk2;
import c.e.b.c.g.a.xm2;
import c.e.b.c.g.a.zm2;
import c.e.d.h_2;
import c.e.d.r.i_2;

import com.sellania.livechat.bigoochat.streamvideocall.common.AdListenerImpl;
import com.sellania.livechat.bigoochat.streamvideocall.common.AdManager;
import com.sellania.livechat.bigoochat.streamvideocall.common.InterstitialCallback;
import com.sellania.livechat.bigoochat.streamvideocall.common.NativeAdAdapter;
import com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AppNames extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseAnalytics.getInstance(this);
        h_2.g(this);
        AdManager adManager = AdManager.getInstance();

        // Mobile ads SDK initialization, done once
        xm2 settingManager = xm2.c();
        // The block runs only while both e and f are false, and it sets e to true before doing any
        // work. A later onCreate, or another caller holding the same lock, therefore skips the
        // whole initialization.
        synchronized (settingManager.c_4) {
            if (!settingManager.e && !settingManager.f) {
                settingManager.e = true;
                try {
                    if (ab.a == null) {
                        ab.a = new ab();
                    }
                    // The same app ID string is passed again below when the init listener is
                    // registered.
                    ab.a.a(this, "YOUR_ADMOB_APP_ID");
                    settingManager.b(this);
                    settingManager.d.A4(new gb());
                    settingManager.d.Q();
                    zm2 initListener = new zm2(settingManager, this);
                    settingManager.d.N6("YOUR_ADMOB_APP_ID", new c.e.b.c.e.b_2<>(initListener));
                    d0.a(this);
                    // The fallback branch needs both conditions: the lookup on d0.G2 must be
                    // false, and a() must return a string that does not end in "0". The endsWith
                    // call needs a() to return a non-null string.
                    if (!pk2.a.g.a(d0.G2).booleanValue() && !settingManager.a().endsWith("0")) {
                        a_2.t3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.i = new an2(settingManager);
                    }
                } catch (RemoteException e) {
                    a_2.f3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Interstitial ad
        adManager.context = this;
        (adManager.interstitialAd = new l_2(this)).d("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The callback is given the manager so interstitial events can reach it. Loading starts
        // right away, before any screen asks for an ad.
        adManager.interstitialAd.c(new InterstitialCallback(adManager));
        adManager.loadInterstitialAd();

        // Native ad loader, built once
        if (adManager.adLoader == null) {
            // This is the context assigned to the manager just above. If that assignment were
            // moved below this block, the null check here would fail.
            Context context = adManager.context;
            a_2.p(context, "context cannot be null");
            ck2 client = pk2.a.c_4;
            gb adapterCreator = new gb();
            // The builder is created for the native ad unit. The two listeners below must be
            // attached before U2() builds the loader.
            xk2 loaderBuilder = new lk2(client, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).b(context, false);
            NativeAdAdapter nativeListener = new NativeAdAdapter(adManager);
            try {
                // Each registration has its own try, so a failure to add one listener does not
                // stop the other from being added or the loader from being built.
                loaderBuilder.Q1(new i5(nativeListener));
            } catch (RemoteException ex) {
                a_2.f3("Failed to add google native ad listener", ex);
            }
            AdListenerImpl adListener = new AdListenerImpl(adManager);
            try {
                loaderBuilder.M1(new mj2(adListener));
            } catch (RemoteException ex) {
                a_2.f3("Failed to set AdListener.", ex);
            }
            c.e.b.c.a.d_2 loader;
            try {
                loader = new c.e.b.c.a.d_2(context, loaderBuilder.U2());
            } catch (RemoteException ex) {
                a_2.Z2("Failed to build AdLoader.", ex);
                loader = null;
            }
            adManager.adLoader = loader;
        }
        // This runs on every onCreate, even when the loader already existed, so each start with a
        // loader issues one native ad request.
        if (adManager.adLoader != null) {
            adManager.adLoader.a(new e_2.a_2().a());
        }

        // This must be assigned before refresh() and before any activity reads UserPrefs.prefs.
        UserPrefs.getInstance().prefs = getSharedPreferences("callgirl", Context.MODE_PRIVATE);
        UserPrefs.getInstance().refresh();

        // Enable database persistence; must happen before any other database use
        i_2 database = i_2.b();
        // The instance is locked first and then its config. An exception is thrown if the instance
        // is already in use (c_4 non-null) or its config is already in use (j true), so no
        // database call may come before this block.
        synchronized (database) {
            if (database.c_4 != null) {
                throw new c.e.d.r.c_2(
                        "Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            c.e.d.r.t.h_2 config = database.b;
            synchronized (config) {
                if (config.j) {
                    throw new c.e.d.r.c_2("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                // This assignment is reached only when both guards above have passed.
                config.h = true;
            }
        }
    }
}
