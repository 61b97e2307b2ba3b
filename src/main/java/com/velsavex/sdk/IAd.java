/*
 * Contract an ad or platform SDK adapter implements. init receives pay, ad, share and login
 * listeners. The do* methods mirror application and activity lifecycle callbacks. The remaining
 * methods are commands the game issues: privacy agreement, login and sharing, videos, banners,
 * float icon, interstitials, exit, more-games and intents.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public interface IAd {
    /**
     * Listener order here differs from IPay.init, which omits the ad listener and takes login
     * before share.
     */
    public void init(Context app, IPayListeners PayListeners, IAdListeners adListeners, IShareListeners shareListeners, ILoginListeners loginListeners);
    public void doAttachBaseContext(Context app);
    public void doNewIntent(Intent intent);
    public void doApplication(Context app);
    public void doDestroy();
    public void doRestart();
    public void doStart();
    public void doStop();
    public void doPause();
    public void doResume();
    public void doOnTerminate();
    public void doOnLowMemory();
    /**
     * Takes no trim level, since MyApplication.onTrimMemory drops it.
     */
    public void doOnTrimMemory();
    public void doOnConfigurationChanged(Configuration newConfig);
    public void showPrivacyAgreement();

    public void login();
    public void loginOut();
    public void share();

    public void showFullScreenVideo();
    public void showVideo();


    /**
     * Both banner calls take an id string naming which banner to show or hide.
     */
    public void showBanner(String bannerId);
    public void hideBanner(String bannerId);

    /**
     * 展示浮动图标
     */
    public void showFloatIcon(int leff, int top);

    /**
     * 隐藏浮动图标
     */
    public void hideFloatIcon();

    /**
     * 展示插屏
     */
    public void showInterstitial();

    /**
     * 初始插屏广告
     */
    public void initNativeInterstitial();

    public void initNativeBanner();
    // 退出游戏
    public void gameExit();


    public void showNativeMoreGame();
    // 进入迷你游戏
    public void gotoMiniGameIntent();

    public void gotoYSIntent();

}
