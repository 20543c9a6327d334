/*
 * Wraps the streamvideocall.common AdManager: instance() casts the inherited getInstance() result,
 * loadNative forwards to loadNativeAd, and AdCallback turns onComplete into onContinue.
 */
package app.shared.common.base.core.util;

import com.google.android.ads.nativetemplates.TemplateView;

/** The same single ad manager under the shared name; AdCallback.onContinue() is its close event. */
public class AdManager extends com.sellania.livechat.bigoochat.streamvideocall.common.AdManager {
    public static AdManager instance() {
        // Throws ClassCastException unless the shared instance was created as this subclass.
        return (AdManager) getInstance();
    }

    public void loadNative(TemplateView view) {
        loadNativeAd(view);
    }

    public static class AdCallback extends com.sellania.livechat.bigoochat.streamvideocall.common.AdManager.AdCallback {
        @Override
        public void onComplete() {
            onContinue();
        }

        /**
         * Does nothing unless a subclass overrides it.
         */
        public void onContinue() {
        }
    }
}
