package com.velsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.velsavex.jni.GameActivity;
import com.velsavex.jni.JNIHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import adconfig.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends GameTestBase {
    private AdConfigServer server;

    @Before
    public void startServer() throws Exception {
        server = new AdConfigServer();
        // The server listens on a free loopback port, so the URL differs per test and is set
        // before any game starts.
        System.setProperty("adparam.base_url", server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared so that a later test does not point its settings request at a stopped server.
        System.clearProperty("adparam.base_url");
        server.stop();
    }

    @Test
    public void theGameGetsTheSettingsAndItsOwnAreMergedOnce() throws Exception {
        startAgreedGame();
        JSONObject config = new JSONObject(JNIHelper.getLocalConfig());
        assertEquals("4f8b1a5e6d9c2f7a0b3d4e5f6a7b8c9d", config.getString("video_pos_id"));
        assertEquals("9e3a6f0d1c4b7e2f5a8c9d0e1f2a3b4c", config.getJSONArray("new_native_banner_pos_id").getString(0));
        assertEquals("8d2f5e9c0b3a6d1e4f7b8c9d0e1f2a3b", config.getJSONArray("new_native_intersititial_pos_id").getString(0));
        assertEquals(180, config.getJSONArray("native_banner_configs").getJSONObject(0).getInt("st_banner_height"));
        assertEquals("mod", config.getJSONArray("banner_ad_sort").getString(0));

        // Only the keys given change; keys left out, such as video_pos_id, keep their value.
        JNIHelper.setLocalConfig("{\"banner_first_ad\":\"default\",\"exit_ad\":2}");
        idle();
        assertEquals("default", JNIHelper.getLocalConfigStr("banner_first_ad"));
        assertEquals(2, JNIHelper.getLocalConfigInt("exit_ad"));
        assertEquals("4f8b1a5e6d9c2f7a0b3d4e5f6a7b8c9d", JNIHelper.getLocalConfigStr("video_pos_id"));
        // The first settings handed over preload the default interstitial exactly once.
        assertEquals(Collections.singletonList("xiaomi_intersititial_request_success"), preloads());

        JNIHelper.setLocalConfig("{\"banner_first_ad\":\"native\"}");
        idle();
        assertEquals("native", JNIHelper.getLocalConfigStr("banner_first_ad"));
        // A second setLocalConfig updates the values but preloads nothing more.
        assertEquals("the ad lists are prepared once", 1, preloads().size());
    }

    @Test
    public void theSameSettingsHandedBackAreFetchedCachedAndMergedAtTheNextInit() throws Exception {
        server.put("64a1b2c3d4e5f6a7b8c9d0e1", "xiaomi", "{\"video_pos_id\":\"remote-video\",\"banner_first_ad\":\"native_mod\"}");
        GameActivity activity = startAgreedGame();
        // Handing the current settings back unchanged is what starts the remote fetch in this
        // test.
        JNIHelper.setLocalConfig(JNIHelper.getLocalConfig());
        SharedPreferences cache = activity.getSharedPreferences("vv", 0);
        // The fetch runs off the main thread, so poll: at most 200 × 50 ms = 10 s.
        for (int i = 0; i < 200 && !cache.contains("config"); i++) {
            Thread.sleep(50);
        }
        assertEquals("remote-video", new JSONObject(cache.getString("config", "{}")).getString("video_pos_id"));
        // The fetched settings are only cached; the running game keeps its own value until the
        // next start.
        assertEquals("4f8b1a5e6d9c2f7a0b3d4e5f6a7b8c9d", JNIHelper.getLocalConfigStr("video_pos_id"));

        // A fresh start reads the cache and merges it over the game's own settings.
        controller.pause().stop().destroy();
        startGame();
        idle();
        assertEquals("remote-video", JNIHelper.getLocalConfigStr("video_pos_id"));
        assertEquals("native_mod", JNIHelper.getLocalConfigStr("banner_first_ad"));
        assertTrue(events().contains("xiaomi_request_success"));
    }

    @Test
    public void anAppTheServerDoesNotHoldCachesNothing() throws Exception {
        // Settings are held for another app id only, so this game's request is answered with 404.
        server.put("another-app", "xiaomi", "{\"video_pos_id\":\"remote-video\"}");
        GameActivity activity = startAgreedGame();
        JNIHelper.setLocalConfig(JNIHelper.getLocalConfig());
        // Wait until AdParamUtil logs any status, within the same 10 s limit.
        for (int i = 0; i < 200 && !logged("com.velsavex.jni.AdParamUtil", "status="); i++) {
            Thread.sleep(50);
        }
        assertTrue(logged("com.velsavex.jni.AdParamUtil", "status=404"));
        // A 404 leaves the cache untouched.
        assertFalse(activity.getSharedPreferences("vv", 0).contains("config"));
    }

    /** The preloads reported by the default interstitial, loaded once the game's settings arrive. */
    private static java.util.List<String> preloads() {
        // Copied so that retainAll does not change the list that events() gives.
        java.util.List<String> preloads = new java.util.ArrayList<>(events());
        preloads.retainAll(Collections.singleton("xiaomi_intersititial_request_success"));
        return preloads;
    }
}
