package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.velsavex.ad.xm.WebActivity;
import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks the JNIHelper calls that reach device services, each on a run where privacy was agreed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LegacyToastShadow.class)
public class DeviceCallsTest extends GameTestBase {

    @Test
    public void vibrationAndToast() {
        GameActivity activity = startAgreedGame();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        JNIHelper.vibrateLong();
        // vibrateLong asks for 400 ms and vibrateShort for 50 ms. The shadow keeps only the last
        // duration.
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        JNIHelper.vibrateShort();
        assertEquals(50, shadowOf(vibrator).getMilliseconds());

        JNIHelper.showToast("关卡完成");
        assertEquals("关卡完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameDeviceInfoScreenAndPermissions() throws Exception {
        GameActivity activity = startAgreedGame();
        assertEquals("klcbsj", JNIHelper.getAppName());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, JNIHelper.width());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, JNIHelper.height());
        assertTrue(JNIHelper.isNetworkAvailable());
        // With no settings handed over, this returns 1.
        assertEquals(1, JNIHelper.getMoreGameShowType());

        // Granting these three permissions is enough to turn this true.
        assertFalse(JNIHelper.hasNecessaryPMSGranted(activity));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(JNIHelper.hasNecessaryPMSGranted(activity));
        JSONObject info = new JSONObject(JNIHelper.getDeviceInfo(activity));
        assertEquals(Build.MODEL, info.getString("MODEL"));
        // WIDTH_HEIGH joins the two with '*', e.g. "1080*1920".
        assertEquals(JNIHelper.width() + "*" + JNIHelper.height(), info.getString("WIDTH_HEIGH"));
    }

    @Test
    public void theCallsThatOpenPages() {
        GameActivity activity = startAgreedGame();
        // With awaken 1, the path is opened as ACTION_VIEW.
        JNIHelper.navigateToGame("{\"awaken\":1,\"path\":\"https://game.velsavex.example/h5\"}");
        assertEquals(Intent.ACTION_VIEW + " https://game.velsavex.example/h5", started(activity));
        JNIHelper.gotoMarketDetails("com.velsavex.klcbsj.mi");
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.velsavex.klcbsj.mi", started(activity));
        JNIHelper.setNetworkMethod();
        // Wireless settings open with no data URI, which started() prints as "null".
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS + " null", started(activity));
        JNIHelper.curActivityToActivity(activity, WebActivity.class.getName());
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starts the named class and finishes the current activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theWindowAndTheViewsForTheGame() {
        GameActivity activity = startAgreedGame();
        JNIHelper.fullScreen(activity);
        // Full screen lets content extend into the short-edge cutout.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        ViewGroup content = JNIHelper.viewGroup(activity);
        FrameLayout banner = JNIHelper.bannerView(activity, 600, 100);
        FrameLayout splash = JNIHelper.SplashView(activity, 1080, 1920);
        // Both frames hang on the same group viewGroup returns, sized as asked.
        assertEquals(content, banner.getParent());
        assertEquals(content, splash.getParent());
        assertEquals(600, banner.getLayoutParams().width);
        assertEquals(1920, splash.getLayoutParams().height);
    }

    /**
     * Consumes the next started intent and renders it as "action data".
     */
    private static String started(GameActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }
}
