/*
 * getInstance() builds a new UserPrefs on every call rather than keeping a single one.
 */
package app.chat.client.core.main.prefs;

import com.sellania.livechat.bigoochat.streamvideocall.common.AppPreferences;

/** The chat's name for the app's prefs; getPurchase() is the premium purchase. */
public class UserPrefs extends AppPreferences {
    public static UserPrefs getInstance() {
        return new UserPrefs();
    }
}
