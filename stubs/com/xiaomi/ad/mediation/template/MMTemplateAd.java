// Stand-in for the Xiaomi ad mediation SDK (not the real one): a loaded template ad.
package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdStub;

public class MMTemplateAd {
    private final String tagId;
    private final MMAdConfig config;

    MMTemplateAd(String tagId, MMAdConfig config) {
        this.tagId = tagId;
        this.config = config;
    }

    /** Draws the ad into the template container of its config. */
    public void showAd(TemplateAdInteractionListener listener) {
        MMAdStub.post(() -> {
            listener.onAdLoaded();
            if (config.getContainer() == null) {
                listener.onAdRenderFailed();
                return;
            }
            MMAdStub.addAdView(config.getContainer(), tagId, v -> listener.onAdClicked());
            listener.onAdShow();
        });
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onError(MMAdError error);
    }
}
