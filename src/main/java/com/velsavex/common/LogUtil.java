package com.velsavex.common;

import android.util.Log;

public class LogUtil {
    private static String TAG = "LogUtil";

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    // 第一个参数为tag, 其余参数拼接为日志内容
    public static void debug(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            sb.append(msg);
        }
        Log.d(tag == null ? TAG : tag, sb.toString());
    }
}
