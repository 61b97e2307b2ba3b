package com.velsavex.Local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static wrapper over the private preferences file "config". creator must run first, because every
 * other method uses the static fields it sets.
 */
public class LocalTools {

    private static SharedPreferences sPreferences;
    private static SharedPreferences.Editor editor;

    public static void creator(Context context) {
        sPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = sPreferences.edit();
    }

    public static boolean isKey(String str_id) {
        return sPreferences.contains(str_id);
    }

    /**
     * Each setter writes through the one shared editor and commits synchronously, so the value is
     * on disk when the call returns.
     */
    public static void setLocalDataStr(String str_id, String infor) {
        editor.putString(str_id, infor);
        editor.commit();
    }
    public static void setLocalDataInt(String str_id, int infor) {
        editor.putInt(str_id, infor);
        editor.commit();
    }
    public static void setLocalDataFloat(String str_id, float infor) {
        editor.putFloat(str_id, infor);
        editor.commit();
    }
    public static void setLocalDataLong(String str_id, long infor) {
        editor.putLong(str_id, infor);
        editor.commit();
    }
    public static void setLocalDataBool(String str_id, boolean infor) {
        editor.putBoolean(str_id, infor);
        editor.commit();
    }

    /**
     * An absent key returns the string "false", not null. Use isKey to tell a missing key from a
     * stored "false".
     */
    public static String getLocalDataStr(String str_id) {
        return sPreferences.getString(str_id, "false");
    }
    /**
     * An absent key gives 0 for the numeric getters and false for the boolean one.
     */
    public static int getLocalDataInt(String str_id) {
        return sPreferences.getInt(str_id, 0);
    }
    public static boolean getLocalDataBool(String str_id) {
        return sPreferences.getBoolean(str_id, false);
    }
    public static float getLocalDataFloat(String str_id) {
        return sPreferences.getFloat(str_id, 0);
    }
    public static long getLocalDataLong(String str_id) {
        return sPreferences.getLong(str_id, 0);
    }
}
