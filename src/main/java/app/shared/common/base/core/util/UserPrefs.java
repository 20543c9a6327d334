/*
 * Renames the common UserPrefs methods for the video flow and keeps two string entries, the ad
 * gate and the step, under the keys in GATE and STEP.
 */
package app.shared.common.base.core.util;

/** The single UserPrefs instance, with the video flow's names. */
public class UserPrefs extends com.sellania.livechat.bigoochat.streamvideocall.common.UserPrefs {
    public static final String GATE = "key_ad_gate", STEP = "key_step";

    public static UserPrefs instance() {
        // Throws ClassCastException unless getInstance() created this subclass.
        return (UserPrefs) getInstance();
    }

    public String getPremium() {
        return getUserStatus();
    }

    /** The alternating ad-gate flag ("1" after a press that showed an ad). */
    public String getPurchase() {
        return get(GATE);
    }

    public void setPurchase(String value) {
        set(GATE, value);
    }

    /**
     * Stores an empty string rather than removing the entry.
     */
    public void clearPurchase() {
        set(GATE, "");
    }

    public String getStep() {
        return get(STEP);
    }

    public void setStep(String value) {
        set(STEP, value);
    }

    /**
     * Stores an empty string for the step rather than removing the entry.
     */
    public void resetStep() {
        set(STEP, "");
    }

    public String getCoins() {
        // Reads "key_save_round" straight from prefs and gives "100" when the entry is absent.
        return prefs.getString("key_save_round", "100");
    }
}
