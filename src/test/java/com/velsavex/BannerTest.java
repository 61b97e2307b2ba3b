package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velsavex.ad.xm.R;
import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BannerTest extends GameTestBase {
    /**
     * Single-quoted JSON as the game passes it. Location "1" is what hideBanner receives below.
     */
    private static final String BANNER = "{'location':'1','isTimeRefresh':false}";
    /**
     * Each kind's ad view is titled "Ad " plus the pos id it loaded.
     */
    private static final String NATIVE_ID = "9e3a6f0d1c4b7e2f5a8c9d0e1f2a3b4c";
    private static final String TEMPLATE_ID = "6b0d3c7a8f1e4b9c2d5f6a7b8c9d0e1f";
    private static final String DEFAULT_ID = "2d6f9e3c4b7a0d5e8f1b2c3d4e5f6a7b";

    @Test
    public void selfRenderedBannerShowsAtTheConfiguredSizeClicksClosesAndRefreshes() {
        GameActivity activity = startGameWithSettings("{\"banner_first_ad\":\"native\",\"show_banner_interval\":0}");
        JNIHelper.showBanner(BANNER);
        idle();
        assertEquals(Collections.singletonList("Ad " + NATIVE_ID), adViews(activity));
        View banner = activity.findViewById(R.id.native_layout_all);
        // The self-rendered view gets exactly the size given to showNativeAd.
        assertEquals(1080, banner.getLayoutParams().width);
        assertEquals(180, banner.getLayoutParams().height);
        assertTrue(events().contains("xiaomi_native_banner_show_success"));

        activity.findViewById(R.id.native_but).performClick();
        assertTrue(events().contains("xiaomi_native_banner_click_success"));
        // Closing removes the view and reports the close, without a new request.
        activity.findViewById(R.id.native_close).performClick();
        assertEquals(Collections.emptyList(), adViews(activity));
        assertTrue(events().contains("xiaomi_native_banner_close"));

        // Within 30 s of simulated time the closed banner must reappear.
        idleFor(30_000);
        assertEquals("the banner comes back at the refresh time", Collections.singletonList("Ad " + NATIVE_ID), adViews(activity));
    }

    @Test
    public void defaultBannerShowsAndHides() {
        GameActivity activity = startGameWithSettings("{\"banner_first_ad\":\"default\",\"show_banner_interval\":0}");
        JNIHelper.showBanner(BANNER);
        // The default banner needs delayed tasks; idle() runs only tasks already due.
        idleFor(600);
        assertEquals(Collections.singletonList("Ad " + DEFAULT_ID), adViews(activity));
        assertTrue(events().contains("xiaomi_banner_show_success"));

        JNIHelper.hideBanner("1");
        idle();
        assertEquals(Collections.emptyList(), adViews(activity));
        idleFor(30_000);
        // After hideBanner, the refresh must not bring it back.
        assertEquals("a hidden banner stays hidden past the refresh time", Collections.emptyList(), adViews(activity));

        JNIHelper.showBanner(BANNER);
        idleFor(600);
        // Clear the log after the reshow, so the request event below can only come from the
        // refresh.
        ShadowLog.reset();
        idleFor(30_000);
        assertTrue("showing it again starts the refresh again", events().contains("xiaomi_banner_request_all"));
    }

    @Test
    public void templateBannerShowsAndHides() {
        GameActivity activity = startGameWithSettings("{\"banner_first_ad\":\"native_mod\",\"show_banner_interval\":0}");
        JNIHelper.showBanner(BANNER);
        idle();
        assertEquals(Collections.singletonList("Ad " + TEMPLATE_ID), adViews(activity));
        assertTrue(events().contains("xiaomi_native_mb_banner_show_success"));

        JNIHelper.hideBanner("1");
        idle();
        assertEquals(Collections.emptyList(), adViews(activity));
    }

    @Test
    public void aFailingIdFallsToTheNextIdThenThroughTheSort() {
        GameActivity activity = startGameWithSettings("{\"banner_first_ad\":\"native\",\"show_banner_interval\":0,"
                + "\"new_native_banner_pos_id\":[\"\",\"" + NATIVE_ID + "\"]}");
        JNIHelper.showBanner(BANNER);
        idle();
        assertEquals(Collections.singletonList("Ad " + NATIVE_ID), adViews(activity));
        assertTrue(events().contains("xiaomi_native_banner_request_error"));

        // With the default banner's id empty, the fallback leaves the id list and takes the next
        // kind in banner_ad_sort.
        JNIHelper.setLocalConfig("{\"banner_first_ad\":\"default\",\"banner_pos_id\":\"\"}");
        JNIHelper.showBanner(BANNER);
        idleFor(600);
        assertTrue(events().contains("xiaomi_banner_request_error"));
        assertEquals("banner_ad_sort starts with the template banner", Collections.singletonList("Ad " + TEMPLATE_ID), adViews(activity));
    }
}
