package com.velsavex.common;

import android.content.Context;
import android.os.Vibrator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Tools {

    // 按名字读取字符串资源
    public static String getAppString(Context context, String name) {
        // getIdentifier gives 0 when no string of that name exists. Null is returned then, instead
        // of throwing.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    // 读取 assets 中的文本文件
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // All bytes are collected before decoding, so UTF-8 characters split across 1024-byte
            // reads stay whole. Returns null on a missing file or read error.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 震动 time 毫秒
    public static void vibrations(Context context, int time) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // time is in milliseconds. Skipped when there is no vibrator service.
            vibrator.vibrate(time);
        }
    }
}
