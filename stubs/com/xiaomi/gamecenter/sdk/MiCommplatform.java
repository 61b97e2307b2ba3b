// Stand-in for the Xiaomi game center SDK (not the real one): start, user agreement, sign-in and exit.
// Sign-in answers only after the user agreed; the exit dialog answers as a player who confirms (10001).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NOT_AGREED = -1;
    public static final int CODE_EXIT_CONFIRMED = 10001;
    private static final String TAG = "MiCommplatform";
    private static MiCommplatform instance;

    private MiAppInfo appInfo;
    private boolean userAgreed;

    public static synchronized MiCommplatform getInstance() {
        if (instance == null) {
            instance = new MiCommplatform();
        }
        return instance;
    }

    public static void setNeedCheckPayment(boolean need) {
        Log.i(TAG, "setNeedCheckPayment " + need);
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        getInstance().appInfo = appInfo;
        Log.i(TAG, "Init appId=" + appInfo.getAppId());
        post(() -> {
            listener.finishInitProcess(new ArrayList<>(), CODE_SUCCESS);
            listener.onMiSplashEnd();
        });
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        boolean agreed = userAgreed;
        Log.i(TAG, "miLogin appId=" + (appInfo == null ? null : appInfo.getAppId()) + " agreed=" + agreed);
        post(() -> listener.finishLoginProcess(agreed ? CODE_SUCCESS : CODE_NOT_AGREED, agreed ? new MiAccountInfo() : null));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit: the player confirms");
        post(() -> listener.onExit(CODE_EXIT_CONFIRMED));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
