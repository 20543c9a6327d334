/*
 * Keeps no state of its own: each call goes through UserPrefs.getInstance(), so the fresh
 * AppPreferences that every getInstance() returns still sees one store. getPurchase reads the
 * PREMIUM key that setPurchase writes, and refresh clears BACK_AD together with the ad flag.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

/** The purchase and back-ad state, read from the one UserPrefs. */
public class AppPreferences {
    public static AppPreferences getInstance() {
        return new AppPreferences();
    }

    public UserPrefs prefs() {
        return UserPrefs.getInstance();
    }

    public String getPurchase() {
        return prefs().getUserStatus();
    }

    public void setPurchase(String value) {
        prefs().set(UserPrefs.PREMIUM, value);
    }

    public String getBackAdState() {
        return prefs().get(UserPrefs.BACK_AD);
    }

    public void setBackAdState(String value) {
        prefs().set(UserPrefs.BACK_AD, value);
    }

    public void refresh() {
        prefs().refresh();
    }
}
