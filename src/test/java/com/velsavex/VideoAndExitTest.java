package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class VideoAndExitTest extends GameTestBase {

    @Test
    public void theRewardOfAWatchedVideoReachesTheGame() {
        // "{}" keeps the game's own settings, including a non-empty video tag id.
        startGameWithSettings("{}");
        JNIHelper.showVideo();
        idle();
        assertTrue(events().contains("xiaomi_video_show_success"));
        assertTrue(logged("GameActivity", "doComplete: Video"));
        assertFalse(logged("GameActivity", "doFail"));
    }

    @Test
    public void aVideoThatCannotLoadFailsToTheGame() {
        startGameWithSettings("{\"video_pos_id\":\"\"}");
        JNIHelper.showVideo();
        idle();
        assertTrue(events().contains("xiaomi_video_request_error"));
        assertTrue(logged("GameActivity", "doFail: Video"));
        assertFalse(logged("GameActivity", "doComplete"));
    }

    @Test
    public void aVideoLoadedOnRequestIsShown() {
        startGameWithSettings("{\"video_pos_id\":\"\"}");
        // The id is set only after start, so no video is cached and showVideo must load one first.
        JNIHelper.setLocalConfig("{\"video_pos_id\":\"4f8b1a5e6d9c2f7a0b3d4e5f6a7b8c9d\"}");
        JNIHelper.showVideo();
        idle();
        assertTrue("no video was cached: it is loaded, then shown", logged("GameActivity", "doComplete: Video"));
    }

    @Test
    public void aShownFullScreenVideoIsNotShownAgain() {
        startGameWithSettings("{}");
        // An empty id makes every reload fail, so a second call cannot succeed unless it reuses
        // the shown video.
        JNIHelper.setLocalConfig("{\"unified_intersititial_video_pos_id\":\"\"}");
        JNIHelper.showFullScreenVideo();
        idle();
        assertTrue(events().contains("xiaomi_intersititial_video_show_success"));

        // Clears the log so that the next assertions see only the second call.
        ShadowLog.reset();
        JNIHelper.showFullScreenVideo();
        idle();
        assertTrue(events().contains("xiaomi_intersititial_video_request_error"));
        assertFalse("the used video is not played again", events().contains("xiaomi_intersititial_video_show_success"));
    }

    @Test
    public void fullScreenVideoPlaysOnCallAndOnReturnAfterTheSplashInterval() {
        GameActivity activity = startGameWithSettings("{}");
        JNIHelper.showFullScreenVideo();
        idle();
        assertTrue(events().contains("xiaomi_intersititial_video_show_success"));

        ShadowLog.reset();
        // A full trip to the background and back triggers the return check; 600 ms lets the video
        // play.
        controller.pause().stop().restart().start().resume();
        idleFor(600);
        // The video shown on call above does not hold back this one; the video shown on this
        // return starts the interval.
        assertTrue("first return: no video watched for the interval", events().contains("xiaomi_intersititial_video_show_success"));

        ShadowLog.reset();
        controller.pause().stop().restart().start().resume();
        idleFor(600);
        assertFalse("a return within the interval plays nothing", events().contains("xiaomi_intersititial_video_show_success"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitShowsTheExitAdThenTheConfirmedMiExitClosesTheGame() {
        // exit_ad 2 with the default interstitial and no insert interval: the interstitial shows,
        // then the confirmed exit finishes the game.
        GameActivity activity = startGameWithSettings("{\"exit_ad\":2,\"intersititial_first_ad\":\"default\",\"show_insert_interval\":0}");
        JNIHelper.gameExit();
        idle();
        assertTrue(events().contains("xiaomi_game_exit_show"));
        assertTrue(events().contains("xiaomi_intersititial_show_success"));
        assertTrue(activity.isFinishing());
        // ShadowProcess only records the kill, so the test process keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // exit_ad 1 shows the full-screen video in place of the interstitial.
        JNIHelper.setLocalConfig("{\"exit_ad\":1}");
        ShadowLog.reset();
        JNIHelper.gameExit();
        idle();
        assertTrue(events().contains("xiaomi_intersititial_video_show_success"));
        // Reads the raw log so that a plain interstitial shown under any event prefix is counted.
        assertEquals(0, ShadowLog.getLogsForTag("MobclickAgent").stream().filter(l -> l.msg.contains("intersititial_show_success")).count());
    }
}
