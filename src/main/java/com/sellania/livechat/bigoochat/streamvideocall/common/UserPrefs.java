/*
 * All values are strings in one SharedPreferences; get gives "" for a missing key, so callers
 * never get null. Writes use apply, which updates the in-memory copy at once and saves to disk
 * later. refresh, also reached as updateSession, drops AD_FLAG and BACK_AD but leaves PREMIUM, so
 * a purchase outlives a new session.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in the prefs AppNames assigns. One instance, also reached as
 * app.shared's UserPrefs, AppPreferences and the chat's prefs.UserPrefs.
 */
public class UserPrefs {
    public static final String PREMIUM = "key_premium", AD_FLAG = "key_ad_flag", BACK_AD = "key_back_ad";
    public static UserPrefs instance;
    public SharedPreferences prefs;

    public static UserPrefs getInstance() {
        if (instance == null) instance = new app.shared.common.base.core.util.UserPrefs();
        return instance;
    }

    public String get(String key) {
        return prefs.getString(key, "");
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getAdFlag() {
        return get(AD_FLAG);
    }

    public void setAdFlag(String value) {
        set(AD_FLAG, value);
    }

    /** The premium purchase ("buy" once bought, "" before). */
    public String getUserStatus() {
        return get(PREMIUM);
    }

    /** Begins a new ad session: the per-session ad flags are cleared. */
    public void refresh() {
        // One edit holds both removals, so they are applied together.
        prefs.edit().remove(AD_FLAG).remove(BACK_AD).apply();
    }

    public void updateSession() {
        refresh();
    }
}
