package com.velsavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as a phone would (Robolectric makes MyApplication from the manifest) and plays the
 * Unity game's part. Robolectric keeps static fields from one test to the next, while each test gets a
 * fresh application and activity: the statics that hold views or state of an earlier activity are set
 * back to what a new process has.
 */
public abstract class GameTestBase {

    /**
     * Kept so tests can drive the lifecycle, e.g. pause and resume.
     */
    protected ActivityController<GameActivity> controller;

    @Before
    public void newProcess() throws Exception {
        // Fields are found by name through reflection, so renaming one fails here at run time, not
        // at compile time.
        setStatic("com.velsavex.jni.JNIHelper", "isInitdata", true);
        setStatic("com.velsavex.jni.JNIHelper", "isLocaldata", false);
        setStatic("com.velsavex.jni.JNIHelper", "interstitialRequestConut", 0);
        setStatic("com.velsavex.jni.JNIHelper", "goodContainer", null);
        setStatic("com.velsavex.jni.JNIHelper", "goodView", null);
        for (String field : new String[]{"rootContainer", "bannerContainerView", "interstitialList", "newInterstitialList", "newBannerList", "bannerList"}) {
            setStatic("com.velsavex.ad.xm.XiaomiAd", field, null);
        }
        setStatic("com.velsavex.ad.xm.XiaomiAd", "lastClickTime", 0L);
        // Each ad class has its own static rootContainer, which would otherwise point into the
        // previous test's activity.
        for (String ad : new String[]{"NativeBannerAd", "NativeInterstitialAd", "NewNativeInterstitialAd", "NewNativeBannerAd"}) {
            setStatic("com.velsavex.ad.xm." + ad, "rootContainer", null);
        }
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        // The fields are private.
        field.setAccessible(true);
        // A null receiver works only because every field set here is static.
        field.set(null, value);
    }

    /** The launcher activity, created and resumed. */
    protected GameActivity startGame() {
        // setup() creates, starts and resumes the activity and makes it visible.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        return controller.get();
    }

    /** The launcher activity after a run on which the privacy policy was agreed, its splash gone. */
    protected GameActivity startAgreedGame() {
        // Set before launch, so no privacy dialog appears. 3100 ms lets the splash timer pass.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit().putString("ysxy", "true").commit();
        GameActivity activity = startGame();
        idleFor(3100);
        return activity;
    }

    /** An agreed game to which the game has handed its settings; the log then holds only what follows. */
    protected GameActivity startGameWithSettings(String settings) {
        GameActivity activity = startAgreedGame();
        JNIHelper.getLocalConfig();
        JNIHelper.setLocalConfig(settings);
        // Run the settings' work before the reset, so the log holds only what follows.
        idle();
        ShadowLog.reset();
        return activity;
    }

    protected static void idle() {
        // idle() runs only tasks due now, while idleFor also advances the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The events reported to statistics, as "<channel>_<event>". */
    protected static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (item.msg.startsWith("onEventObject ")) {
                // The message reads "onEventObject <key> {map}"; the second token is the key.
                events.add(item.msg.split(" ")[1]);
            }
        }
        return events;
    }

    /** The texts of the ad views the player sees now (the stand-in ads are titled "Ad <pos id>"). */
    protected static List<String> adViews(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectAdViews(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectAdViews(View view, List<String> texts) {
        // isShown is false for a view that is not VISIBLE or has a hidden ancestor, so a hidden
        // (INVISIBLE) banner is not counted.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith("Ad ")) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAdViews(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether a log line of the tag holds the text. */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // A substring match, not equality.
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
