package com.velsavex;

import android.app.AlertDialog;
import android.app.Dialog;

import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run by name (mvn test -Dtest=GameExample): Robolectric creates MyApplication and the
 * launcher activity as a phone would, then this plays the Unity game's part once and prints what
 * each call gave back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample extends GameTestBase {

    @Test
    public void play() {
        GameActivity activity = startGame();
        // The splash dialog is up straight after launch.
        Dialog splash = ShadowDialog.getLatestDialog();
        say("splash shown: " + splash.isShowing());
        // The privacy dialog comes after 3 s of simulated time; 3100 ms covers it.
        idleFor(3100);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        say("privacy dialog shown after 3 s: " + privacy.isShowing());
        // Agreeing stores ysxy in the "config" preferences and starts the MiCommplatform login.
        privacy.findViewById(com.velsavex.ad.xm.R.id.dialog_yes).performClick();
        idle();
        say("agreed: ysxy=" + activity.getSharedPreferences("config", 0).getString("ysxy", null)
                + ", splash shown: " + splash.isShowing() + ", Mi login: " + logged("MiCommplatform", "agreed=true"));

        // getLocalConfig comes before setLocalConfig, the same order startGameWithSettings uses.
        String config = JNIHelper.getLocalConfig();
        say("getLocalConfig() -> " + config);
        JNIHelper.setLocalConfig("{\"banner_first_ad\":\"native\",\"intersititial_first_ad\":\"native\",\"show_banner_interval\":0,\"show_insert_interval\":0}");
        idle();
        say("setLocalConfig(banner_first_ad=native, intersititial_first_ad=native) -> banner_first_ad="
                + JNIHelper.getLocalConfigStr("banner_first_ad") + ", preloaded video: " + logged("MobclickAgent", "是否请求：false"));

        play("showBanner", () -> JNIHelper.showBanner("{'location':'1','isTimeRefresh':false}"), activity);
        play("showInterstitial", JNIHelper::showInterstitial, activity);
        play("showVideo", JNIHelper::showVideo, activity);
        say("reward given to the game: " + logged("GameActivity", "doComplete: Video"));
    }

    /**
     * The log is reset per call, so the events printed belong to that call. One second lets
     * delayed ad work run.
     */
    private void play(String call, Runnable gameCall, GameActivity activity) {
        ShadowLog.reset();
        gameCall.run();
        idleFor(1000);
        say(call + "() -> ad views shown: " + adViews(activity) + ", reported to statistics: " + events());
    }

    private static void say(String line) {
        System.out.println("[game] " + line);
    }
}
