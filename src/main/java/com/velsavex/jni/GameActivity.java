package com.velsavex.jni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.velsavex.sdk.IAdListeners;

// 游戏主界面: 初始化 SDK, 并把生命周期交给 JNIHelper
public class GameActivity extends Activity {
    private static String TAG = "GameActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JNIHelper.init(this, new IAdListeners() {
            // 广告结果交给游戏
            @Override
            public void doComplete(String name) {
                Log.i(TAG, "doComplete: " + name);
            }

            @Override
            public void doFail(String name, String msg) {
                Log.i(TAG, "doFail: " + name + " " + msg);
            }
        }, null, null, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        JNIHelper.doStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JNIHelper.doResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JNIHelper.doPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        JNIHelper.doStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        JNIHelper.doRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JNIHelper.doDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        JNIHelper.doNewIntent(intent);
    }
}
