package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.velsavex.ad.xm.R;
import com.velsavex.ad.xm.WebActivity;
import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameServicesTest extends GameTestBase {

    @Test
    public void privacyOnDemandLinksAgreesAndDeclines() {
        GameActivity activity = startAgreedGame();
        // Removing ysxy makes the dialog act as on a first run. The log reset keeps only this
        // agreement's login lines.
        activity.getSharedPreferences("config", 0).edit().remove("ysxy").commit();
        ShadowLog.reset();
        JNIHelper.showPrivacyAgreement();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        // text5 is the link that opens WebActivity.
        privacy.findViewById(R.id.text5).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        privacy.findViewById(R.id.dialog_yes).performClick();
        idle();
        assertEquals("true", activity.getSharedPreferences("config", 0).getString("ysxy", null));
        // Agreeing logs in, seen under both MiCommplatform and adName.
        assertTrue(logged("MiCommplatform", "miLogin"));
        assertTrue(logged(JNIHelper.getSdkConfig().adName, "用户登陆成功"));

        JNIHelper.showPrivacyAgreement();
        // Declining finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_no).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mutualGameOpensTheMarketOrTheQuickGame() {
        // With mutual set to native, the market page opens. With mini, an ACTION_VIEW quick game
        // URI opens.
        GameActivity activity = startGameWithSettings("{\"mutual\":\"native\"}");
        JNIHelper.showMutualGame();
        assertEquals("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter", shadowOf(activity).getNextStartedActivity().getDataString());
        JNIHelper.setLocalConfig("{\"mutual\":\"mini\"}");
        JNIHelper.showMutualGame();
        Intent quickGame = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, quickGame.getAction());
        assertEquals("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter", quickGame.getDataString());
    }

    @Test
    public void theLifecycleAndEachAdEventReachTheSdks() {
        startAgreedGame();
        // Both SDK inits are logged during startup, before any test call.
        assertTrue(logged("UMConfigure", "init appKey=64b53f1ed0d0fde887cceb52 channel=xiaomi"));
        assertTrue(logged("MiCommplatform", "Init appId=2882303761520095413"));
        JNIHelper.getLocalConfig();
        JNIHelper.setLocalConfig("{\"banner_first_ad\":\"native\",\"show_banner_interval\":0}");
        ShadowLog.reset();
        JNIHelper.showBanner("{'location':'1','isTimeRefresh':false}");
        idle();
        // The event text travels in the map under "event".
        assertTrue(logged("MobclickAgent", "onEventObject xiaomi_banner_request_all {event=总Banner请求}"));
        assertTrue(logged("MobclickAgent", "onEventObject xiaomi_native_banner_show_success {event=原生Banner展示成功}"));

        // Pausing and resuming the activity forward onPause and onResume to statistics.
        controller.pause();
        assertTrue(logged("MobclickAgent", "onPause"));
        controller.resume();
        assertTrue(logged("MobclickAgent", "onResume"));
    }
}
