// Stand-in for the Xiaomi ad mediation SDK (not the real one): a loaded feed ad that the app draws itself.
// It carries no image: no image URL leaves this machine.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.MMAdStub;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {
    private final String tagId;

    MMFeedAd(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return "Ad " + tagId;
    }

    public String getDescription() {
        return "An ad served for " + tagId;
    }

    public List<MMAdImage> getImageList() {
        return Collections.emptyList();
    }

    public MMAdImage getIcon() {
        return null;
    }

    /** Clicks on clickViews reach the listener; the ad counts as shown once registered. */
    public void registerView(Context context, ViewGroup adContainer, View customView, List<View> clickViews,
                             List<View> ctaViews, FrameLayout.LayoutParams adChoicesParams,
                             FeedAdInteractionListener listener, Object videoListener) {
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClicked(this));
            }
        }
        MMAdStub.post(() -> listener.onAdShown(this));
    }

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }
}
