package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.velsavex.ad.xm.R;
import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest extends GameTestBase {
    private static final String NATIVE_ID = "8d2f5e9c0b3a6d1e4f7b8c9d0e1f2a3b";
    private static final String TEMPLATE_ID = "7c1e4d8b9a2f5c0d3e6a7b8c9d0e1f2a";
    /**
     * The self-rendered banner id from BannerTest, which reappears once the interstitial is
     * closed.
     */
    private static final String BANNER_ID = "9e3a6f0d1c4b7e2f5a8c9d0e1f2a3b4c";

    @Test
    public void selfRenderedInterstitialShowsAndClosedBringsTheBannerBack() {
        GameActivity activity = startGameWithSettings("{\"intersititial_first_ad\":\"native\",\"show_insert_interval\":0,\"show_banner_interval\":0}");
        JNIHelper.showInterstitial();
        idle();
        assertEquals(Collections.singletonList("Ad " + NATIVE_ID), adViews(activity));
        // appdesc carries the description served for that id.
        assertEquals("An ad served for " + NATIVE_ID, ((TextView) activity.findViewById(R.id.appdesc)).getText().toString());
        assertTrue(events().contains("xiaomi_native_intersititial_show_success"));

        activity.findViewById(R.id.native_close).performClick();
        idle();
        assertTrue(events().contains("xiaomi_native_intersititial_close"));
        assertEquals("is_Over_Ban shows the banner after the close", Collections.singletonList("Ad " + BANNER_ID), adViews(activity));
    }

    @Test
    public void eachOtherKindShows() {
        // The config is changed per loop, and the log is reset, so each check sees only its own
        // kind.
        startGameWithSettings("{\"show_insert_interval\":0}");
        String[][] kinds = {
                {"default", "xiaomi_intersititial_show_success"},
                {"video", "xiaomi_intersititial_video_show_success"},
                {"native_mod", "xiaomi_native_mb_intersititial_show_success"}};
        for (String[] kind : kinds) {
            ShadowLog.reset();
            JNIHelper.setLocalConfig("{\"intersititial_first_ad\":\"" + kind[0] + "\"}");
            JNIHelper.showInterstitial();
            idle();
            assertTrue(kind[0] + ": " + events(), events().contains(kind[1]));
        }
    }

    @Test
    public void aFailingIdFallsThroughTheSort() {
        // With the default interstitial's id empty, the fallback goes to the next kind in
        // interstitial_ad_sort.
        GameActivity activity = startGameWithSettings("{\"intersititial_first_ad\":\"default\",\"intersititia_pos_id\":\"\",\"show_insert_interval\":0}");
        JNIHelper.showInterstitial();
        idle();
        assertTrue(events().contains("xiaomi_intersititial_request_error"));
        assertEquals("interstitial_ad_sort starts with the template", Collections.singletonList("Ad " + TEMPLATE_ID), adViews(activity));
    }

    @Test
    public void eachMissingPermissionIsAskedForOnce() {
        GameActivity activity = startGameWithSettings("{\"intersititial_first_ad\":\"native_mod\",\"show_insert_interval\":0}");
        JNIHelper.showInterstitial();
        idle();
        // Each missing permission is asked for once, in this order, on the template interstitial's
        // show.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET, Manifest.permission.WRITE_CALENDAR),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void earlyCallsAreHeldBackAndThePraiseViewAsksInBetween() {
        // delay_level_interstitial 3 holds back the first two calls without events. show_praise 2
        // brings the praise view on the second.
        GameActivity activity = startGameWithSettings("{\"intersititial_first_ad\":\"native_mod\",\"show_insert_interval\":0,"
                + "\"delay_level_interstitial\":3,\"show_praise\":2}");
        JNIHelper.showInterstitial();
        idle();
        assertEquals(Collections.emptyList(), events());
        assertNull(activity.findViewById(com.velsavex.R.id.quxiao_but));

        JNIHelper.showInterstitial();
        idle();
        assertEquals(Collections.emptyList(), events());
        // Cancel removes the praise view and stores show_praise_click false. The true default in
        // the read below proves it was written.
        activity.findViewById(com.velsavex.R.id.quxiao_but).performClick();
        assertNull(activity.findViewById(com.velsavex.R.id.quxiao_but));
        assertFalse(activity.getSharedPreferences("config", 0).getBoolean("show_praise_click", true));

        // The third call is no longer held back and shows the template.
        JNIHelper.showInterstitial();
        idle();
        assertEquals(Collections.singletonList("Ad " + TEMPLATE_ID), adViews(activity));
    }

    @Test
    public void agreeingToPraiseOpensTheMarketPageAndIsRemembered() {
        // show_praise 1 shows the praise view on the first call.
        GameActivity activity = startGameWithSettings("{\"show_insert_interval\":0,\"show_praise\":1}");
        JNIHelper.showInterstitial();
        idle();
        activity.findViewById(com.velsavex.R.id.haopin_but).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, "market://details?id=com.velsavex.klcbsj.mi"),
                Arrays.asList(market.getAction(), market.getDataString()));
        // Agreeing stores show_praise_click as true.
        assertTrue(activity.getSharedPreferences("config", 0).getBoolean("show_praise_click", false));
    }
}
