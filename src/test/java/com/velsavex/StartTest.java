package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.velsavex.ad.xm.WebActivity;
import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameTestBase {

    @Test
    public void firstRunShowsSplashThenPrivacyDialogAndAgreeingRemembersAndSignsIn() {
        GameActivity activity = startGame();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        ProgressBar bar = splash.findViewById(com.velsavex.ad.xm.R.id.progress_bar);

        // Halfway through the 3 s splash, the bar is part filled and no privacy dialog is shown
        // yet.
        idleFor(1500);
        assertTrue("the bar fills over the 3 s: " + bar.getProgress(), bar.getProgress() > 30 && bar.getProgress() < 70);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 1500 + 1600 = 3100 ms passes the 3 s splash: the bar is full and the privacy dialog is
        // up.
        idleFor(1600);
        assertEquals(bar.getMax(), bar.getProgress());
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(com.velsavex.ad.xm.R.id.dialog_yes).performClick();
        idle();
        // Agreement is kept as the string "true" under ysxy in the "config" preferences.
        assertEquals("true", activity.getSharedPreferences("config", 0).getString("ysxy", null));
        assertFalse(privacy.isShowing());
        assertFalse(splash.isShowing());
        assertTrue(logged("MiCommplatform", "onUserAgreed"));
        assertTrue(logged(JNIHelper.getSdkConfig().adName, "用户登陆成功"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterRunSkipsTheDialog() {
        GameActivity first = startGame();
        // commit writes synchronously, so the next start reads the value even though this activity
        // is destroyed at once.
        first.getSharedPreferences("config", 0).edit().putString("ysxy", "true").commit();
        controller.pause().stop().destroy();

        startGame();
        Dialog splash = ShadowDialog.getLatestDialog();
        // With ysxy set, the end of the splash leads straight to sign-in, with no dialog.
        idleFor(3100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(splash.isShowing());
        assertTrue(logged(JNIHelper.getSdkConfig().adName, "用户登陆成功"));
    }

    @Test
    public void decliningFinishesTheGameAndTheLinkOpensThePolicy() {
        GameActivity activity = startGame();
        idleFor(3100);
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();

        // text5 is the policy link: it opens WebActivity, which loads the yszc URL.
        privacy.findViewById(com.velsavex.ad.xm.R.id.text5).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The WebView is expected as the first child of the content view.
        WebView view = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(JNIHelper.getSdkConfig().yszc, shadowOf(view).getLastLoadedUrl());

        privacy.findViewById(com.velsavex.ad.xm.R.id.dialog_no).performClick();
        assertTrue(activity.isFinishing());
        // Declining stores nothing, so the dialog shows again at the next start.
        assertFalse(activity.getSharedPreferences("config", 0).contains("ysxy"));
    }
}
