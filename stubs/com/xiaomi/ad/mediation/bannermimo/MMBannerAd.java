// Stand-in for the Xiaomi ad mediation SDK (not the real one): a loaded banner ad.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdStub;

public class MMBannerAd {
    private final String tagId;
    private final MMAdConfig config;

    MMBannerAd(String tagId, MMAdConfig config) {
        this.tagId = tagId;
        this.config = config;
    }

    /** Draws the banner into the banner container of its config. */
    public void show(AdBannerActionListener listener) {
        MMAdStub.post(() -> {
            if (config.getContainer() == null) {
                listener.onAdRenderFail(MMAdStub.ERROR_NO_AD, "no banner container");
                return;
            }
            MMAdStub.addAdView(config.getContainer(), tagId, v -> listener.onAdClicked());
            listener.onAdShow();
        });
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdDismissed();

        void onAdClicked();

        void onAdRenderFail(int code, String msg);
    }
}
