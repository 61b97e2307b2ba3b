// Stand-in for the Umeng statistics SDK (not the real one): logs each event with its map, and each
// pause and resume, under the tag "MobclickAgent", so that a run can read what was reported.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode " + mode);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static void onEventObject(Context context, String event, Map<String, Object> map) {
        Log.i(TAG, "onEventObject " + event + " " + map);
    }
}
