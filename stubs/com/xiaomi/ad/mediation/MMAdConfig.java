// Stand-in for the Xiaomi ad mediation SDK (not the real one): what a load asks for.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public enum Orientation {
        ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL
    }

    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int adCount = 1;
    public int rewardCount;
    public String userId;
    public boolean supportDeeplink;
    public Orientation videoOrientation;

    private ViewGroup container;

    public void setTemplateContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    /** The stand-in shows its ads without the activity. */
    public void setBannerActivity(Activity activity) {
    }

    /** The stand-in shows its ads without the activity. */
    public void setInsertActivity(Activity activity) {
    }

    /** The stand-in shows its ads without the activity. */
    public void setRewardVideoActivity(Activity activity) {
    }

    /** The view the ad is drawn into, where the caller named one. */
    public ViewGroup getContainer() {
        return container;
    }
}
