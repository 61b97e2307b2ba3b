/*
 * Connects a host game's IAd interface to the MiMoNewSdk ad mediation SDK and the MiCommplatform
 * game SDK. doApplication reads this adapter's AdConfig and starts both SDKs, and init then shows
 * a splash, asks for permissions and starts the mediation SDK again. Banner, interstitial,
 * full-screen video and rewarded video requests each read settings from JNIHelper and pick a first
 * ad kind. When that kind fails, they walk a configured sort array (banner_ad_sort or
 * interstitial_ad_sort) through showBAd or showIAd, using showBannerIndex or shwoInterstitialCount
 * as the cursor. Loaded ads are held in fields so a later show can play them at once, and most UI
 * work is posted to the Activity held in _app.
 */
package com.velsavex.ad.xm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.velsavex.Local.LocalTools;
import com.velsavex.Type.AdType;
import com.velsavex.common.DensityUtil;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdConfig;
import com.velsavex.configs.AdEventConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class XiaomiAd implements IAd {

    /**
     * Key handed to JNIHelper.getAdConfig in doApplication to fetch this adapter's configuration.
     */
    private String name = "XiaomiAd";

    /**
     * Stays null until doApplication runs. init and both SDK init callbacks read adConfig.app_id,
     * so doApplication must be called before init or init throws a NullPointerException.
     */
    private AdConfig adConfig = null;
    /**
     * Cast to Activity throughout (runOnUiThread, addContentView, dialogs, permission requests),
     * so the Context given to init must be an Activity.
     */
    public Context _app = null;
    public IAdListeners _iAdListeners = null;
    private long defaultVideoIsReadyTime = 0;
    private long interstitialVideoAdReadyTime = 0;
    private long adOverdueTime = 600;
    public int interstitialcount = 0;
    /**
     * Seconds that must pass since the stored "splash_time" stamp before doRestart plays a
     * full-screen video. A value of zero or less turns that replay off.
     */
    public int splash_interval_time = 60;

    public boolean preLoadAd = false;

    public boolean videostate = true;

    public boolean rewardVideoLoadShow = true;

    public boolean isBannerShow = true;
    public boolean isBanner = true;
    public boolean isBannerClose = false;

    public boolean bool = false;


    /**
     * Full-screen layout added to the Activity by initBannerContainerView. It is static, so every
     * XiaomiAd instance shares it.
     */
    private static RelativeLayout rootContainer = null;

    /**
     * Bottom-aligned container the default banner renders into. showDefaultBanner creates it
     * lazily, and hiding only sets it INVISIBLE, so it is never removed and is reused by later
     * banners.
     */
    private static RelativeLayout bannerContainerView = null;


    private boolean interstitialVideoAdIsReady = false;

    public boolean insertVideoLoadShow = false;

    public boolean isExitGameFullScreen = false;

    public boolean insertVideoIsPlayIng = false;

    /**
     * Set true only by a default banner's onAdShow, and cleared by hideBanner, by a banner click
     * and by a render or load failure. While it is true, showBanner's timed mode skips showBan and
     * the banner fallbacks stop advancing through banner_ad_sort.
     */
    public boolean isShowBanner = false;

    private int shwoBannerCount = 0;


    /**
     * Drives the periodic banner refresh. A non-null value means a refresh loop is already
     * scheduled, and hideBanner(String) clears its messages and nulls it so the next showBanner
     * can start a fresh loop.
     */
    Handler _handler = null;

    /**
     * Cursor into banner_ad_sort. showBanner resets it to 0 and showBAd adds one before each
     * fallback, so each entry is tried at most once per showBanner call.
     */
    int showBannerIndex = 0;

    /**
     * Location from the last showBanner JSON. The refresh loop and showBAd's "diy" case read it
     * later to look up that location's banner size.
     */
    String _location = null;

    /**
     * Time in milliseconds of the last showBanner call that passed the interval check; rejected
     * calls leave it unchanged.
     */
    long lastShowBanner = 0;

    /**
     * Cursor into interstitial_ad_sort. showInterstitial resets it to 0 and showIAd adds one
     * before each fallback, which is what ends the fallback chain.
     */
    private int shwoInterstitialCount = 0;

    long lastShowInterstitial = 0;

    /**
     * Maps a location string to its entry in native_banner_configs. initArrayJsonObject builds it,
     * and it stays null when that array is absent.
     */
    Map<String, JSONObject> bannerConfig = null;


    /**
     * Loader for the unified interstitial video. Each initUnifieInterstitialVideo call replaces it
     * with a new one.
     */
    MMAdFullScreenInterstitial mHroFullScreenInterstitialAd;

    /**
     * First banner from the most recent default banner load; the delayed show callback reads this
     * field, not a local.
     */
    MMBannerAd mBannerAd;

    /**
     * The 3000 splash is shown before anything else. Next come two permission passes:
     * checkAndRequestPermissions runs at once, while requestPermission is posted to the UI thread.
     * Then listeners are stored and MiMoNewSdk is initialised. Every show path calls _iAdListeners
     * without a null check, so init must finish before any ad call.
     */
    @Override
    public void init(final Context context, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>init:初始化xiaomi");
        Splash splash = new Splash(context,R.layout.welcome_layout);
        splash.show(3000);
        // _app must be set before the permission helpers, which check permissions against it and
        // cast it to Activity.
        _app = context;
        checkAndRequestPermissions();
        requestPermission();
        interstitialcount = 0;
        _iAdListeners = iAdListeners;
        getVerifiedInfo();
        hideActionStatusBar();
        hideBottomStatusBar();
          // Second MiMoNewSdk.init with the same app id and a non-debug, non-staging config.
          // Success does nothing and failure is only logged, so no ad request waits on this
          // result.
          MiMoNewSdk.init(context, adConfig.app_id, context.getString(R.string.app_name), new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int i) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,">> MiMoNewSdk.init onFailed >>>>>>>>>>>>>>>>>>> >>>>>>>>>>>>>>>>>>>");
                Log.i("xiaomi",i+":onFailed: "+adConfig.app_id);
            }
        });
    }

    /**
     * Host-application entry point and the only place adConfig is set. It initialises MiMoNewSdk
     * with app_id and then MiCommplatform with app_id as app id and appSecret as app key.
     */
    @Override
    public void doApplication(Context context) {
        adConfig = JNIHelper.getAdConfig(this.name);
        Log.w(JNIHelper.getSdkConfig().adName, ">>>doApplication--->appSecret：***   app_id：" + adConfig.app_id);
        MiMoNewSdk.init(context, adConfig.app_id, context.getString(R.string.app_name), new MIMOAdSdkConfig.Builder().setDebug(false).setStaging(false).build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                Log.i("xiaomi","onSuccess111: "+adConfig.app_id);
            }

            @Override
            public void onFailed(int i) {
                Log.i("xiaomi",i+":onFailed: "+adConfig.app_id);
            }
        });
        MiCommplatform.setNeedCheckPayment(false);
        MiAppInfo appinfo = new MiAppInfo();
        appinfo.setAppId(adConfig.app_id);
        appinfo.setAppKey(adConfig.appSecret);
        // Both callbacks only log; the init result code is not acted on, and no ad call depends on
        // it.
        MiCommplatform.Init(context, appinfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                Log.i("xiaomi",":finishInitProcess: "+code);
            }

            @Override
            public void onMiSplashEnd() {
                Log.i("xiaomi",":onMiSplashEnd: ");
            }
        });
    }

    /**
     * Static, so the throttle in isFastClick is shared by all instances. initVideo zeroes it to
     * let an auto-show after loading pass the check.
     */
    private static long lastClickTime = 0;
    private static final int MIN_DELAY_TIME = 3000;  // 两次点击间隔不能少于3000ms

    /**
     * Returns true when less than 3000 ms have passed since the previous call, and it updates
     * lastClickTime on every call, so a burst of taps keeps the window open. Example: the first
     * call at t=5000 sees 5000−0 ≥ 3000 and returns false. A call at 7000 returns true, and a call
     * at 9500 sees 9500−7000=2500 and also returns true.
     */
    public static boolean  isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /*播放视频*/
    @Override
    public void showVideo() {
            // Stamps splash_time before the throttle check, so even a rejected tap delays
            // doRestart's full-screen video by another splash_interval_time.
            LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis());
        // A second call within 3000 ms returns here without requesting anything. The stamp is
        // refreshed again, so the window restarts from this tap.
        if (isFastClick()){
            lastClickTime = System.currentTimeMillis();
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // The request event is sent only for calls that pass the throttle.
        _iAdListeners.sendEvent(AdEventConfig.key.video_request, AdEventConfig.video_request);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If a rewarded ad is cached, attach the listener and show it. Otherwise
                // initVideo(true) loads one and calls showVideo again once it arrives.
                if(_mmRewardVideoAd != null){
                    _mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            // 广告展示
                            _iAdListeners.sendEvent(AdEventConfig.key.video_show_success, AdEventConfig.video_show_success);
                            // Drops the cached ad once it is shown, so the next showVideo loads a
                            // fresh one instead of reusing a spent ad.
                            _mmRewardVideoAd=null;
                            JNIHelper.hideNavbar((Activity) _app);
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                            // 广告点击
                            LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis());
                            _iAdListeners.sendEvent(AdEventConfig.key.video_click_success, AdEventConfig.video_click_success);
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            // Reports the video pos id with the SDK error code and message, then
                            // tells the host the video failed.
                            _iAdListeners.sendEvent(AdEventConfig.key.video_show_error, AdEventConfig.video_show_error+"adId="+adId_video_pos_id+"code="+mmAdError.errorCode+"msg="+mmAdError.errorMessage);
                            _iAdListeners.doFail("Video", "视频广告错误！");
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis());
                            // The host's reward is given on video completion; onAdReward is left
                            // empty. A new ad is then preloaded without showing it.
                            _iAdListeners.doComplete("Video");
                            // 重新加载视频
                            initVideo(false);
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            // 广告关闭
                            LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis());
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        }
                    });
                    // The listener is attached before showAd so that every callback from this
                    // showing reaches it.
                    _mmRewardVideoAd.showAd((Activity) _app);
                }else{
                    initVideo(true);
                }
            }
        });
    }

    /**
     * Interval check: elapsed whole seconds since lastShowBanner are compared with
     * show_banner_interval, and a value of -1 or less turns the check off. Example: an interval of
     * 30 with the last show at 100 s and a call at 120 s gives 20 < 30, so the call returns and
     * the next one is accepted only from 130 s.
     */
    @Override
    public void showBanner(String json) {
        long nowTime = System.currentTimeMillis();
        long showTime = (nowTime - lastShowBanner) / 1000;
        System.out.println("show banner time spand : " + showTime);
        int showTimeInterval = JNIHelper.getLocalConfigInt("show_banner_interval");
        if(showTimeInterval > -1 && showTime < showTimeInterval){
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "banner 显示间隔时间未达到");
            return;
        }
        lastShowBanner = nowTime;
        // Restarts the banner fallback walk from the first banner_ad_sort entry.
        showBannerIndex = 0;
        try {
            JSONObject jsonObj = new JSONObject(json);
            _location = jsonObj.getString("location");
            // The JSON must hold both "location" and "isTimeRefresh". A missing key throws into
            // the catch, which still calls showBan with whatever _location held before.
            boolean isTimeRefresh = jsonObj.getBoolean("isTimeRefresh");
            boolean isSceneRefresh = JNIHelper.getLocalConfigBool("isSceneRefresh");
            final int refresh_banner_ad_time = JNIHelper.getLocalConfigInt("refresh_banner_ad_time");
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "isTimeRefresh="+isTimeRefresh+"!isSceneRefresh="+(!isSceneRefresh));
            // With timed refresh requested and scene refresh off, the call returns without showing
            // anything; lastShowBanner has already been stamped. The timed branch below is
            // therefore reached only when isTimeRefresh is false.
            if(isTimeRefresh && !isSceneRefresh){
                return;
            }else{
                // Defaults of 180×180 are replaced by the per-location size when
                // native_banner_configs exists. If the location has no entry, bannerConfig.get
                // returns null and getInt throws into the catch.
                int banner_height = 180;
                int banner_width = 180;
                if(JNIHelper.isLocalConfigKey("native_banner_configs")){
                    if(bannerConfig==null){
                        initArrayJsonObject();
                    }
                    JSONObject o = bannerConfig.get(_location);
                    banner_height = o.getInt("st_banner_height");
                    banner_width = o.getInt("st_banner_width");
                }
                // Hides every banner, then calls showNativeAd with the new size on each
                // self-rendered native banner before the new request.
                hideBanner();
                visibleBanner(banner_height,banner_width);
                // Scene refresh shows once per call. Otherwise a banner is requested only if no
                // default banner is on screen, and a single repeating refresh loop is started.
                if(isSceneRefresh){
                    showBan(_location);
                }else{
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "isShowBanner="+isShowBanner);
                    if(!isShowBanner){
                        showBan(_location);
                    }
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "_handler="+_handler);
                    if(_handler==null){
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // branch needs showBanner to run on a thread that has one, normally the UI
                        // thread.
                        _handler = new Handler(){
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                LogUtil.debug(JNIHelper.getSdkConfig().adName, "_handler=22222222222==="+refresh_banner_ad_time);
                                showBan(_location);
                                // Reschedules itself every refresh_banner_ad_time seconds until
                                // hideBanner(String) removes its messages. It reads _location when
                                // it fires, so a later showBanner changes which location
                                // refreshes.
                                _handler.sendEmptyMessageDelayed(0,refresh_banner_ad_time*1000);
                            }
                        };
                        // The first refresh fires after one full interval, not at once, because
                        // showBan has just been called above.
                        _handler.sendEmptyMessageDelayed(0,refresh_banner_ad_time*1000);
                    }
                }
            }
        }catch (Exception e){
            showBan(_location);
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: showBan >>>> ==========::::"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Picks a size from the screen orientation, overrides it with the per-location config, and
     * then chooses the banner kind from banner_first_ad. Landscape gives 200 high and 180 wide;
     * portrait gives 100 high and 600 wide. The size is used only by the self-rendered native
     * path.
     */
    public void showBan(String location) {
        _iAdListeners.sendEvent(AdEventConfig.key.banner_request_all, AdEventConfig.banner_request_all);
        shwoBannerCount = 0;
        int banner_height = 180;
        int banner_width = 180;
        if(JNIHelper.getSdkConfig().screenOrientation.equals("landscape")){
            banner_height = 200;
            banner_width = 180;
        }else{
            banner_height = 100;
            banner_width = 600;
        }
        try {
            // A location missing from bannerConfig makes o null, and getInt throws into the catch,
            // which falls back to the default banner.
            if(JNIHelper.isLocalConfigKey("native_banner_configs")){
                if(bannerConfig==null){
                    initArrayJsonObject();
                }
                JSONObject o = bannerConfig.get(location);
                banner_height = o.getInt("st_banner_height");
                banner_width = o.getInt("st_banner_width");
            }
            // "native" is self-rendered, "native_mod" is the template kind, and "default", a
            // missing value or any other value uses the default banner.
            String config = JNIHelper.getLocalConfigStr("banner_first_ad");
            if (null != config && config.equals("native")) {
                //原生 自渲染 banner
                showNewNativeBannerAd(banner_height, banner_width, 0);
            } else if (null != config && config.equals("default")) {
                // 默认
                showDefaultBanner();
            } else if (null != config && config.equals("native_mod")) {
                //原生 模板
                showNativeBannerAd(0);
            } else {
                // 默认
                showDefaultBanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 默认
            showDefaultBanner();
        }
    }

    /**
     * Same interval check as showBanner, using lastShowInterstitial and show_insert_interval; -1
     * or less disables it. It also resets the interstitial fallback cursor for the walk that
     * follows.
     */
    @Override
    public void showInterstitial() {
        long nowTime = System.currentTimeMillis();
        long showTime = (nowTime - lastShowInterstitial) / 1000;
        System.out.println("showInterstitial time spand : " + showTime);
        int showTimeInterval = JNIHelper.getLocalConfigInt("show_insert_interval");
        if(showTimeInterval > -1 && showTime < showTimeInterval){
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "banner 显示间隔时间未达到");
            return;
        }
        lastShowInterstitial = nowTime;
        isBannerShow = false;
        shwoInterstitialCount = 0;
        // Without network, it calls JNIHelper.setNetworkMethod and still goes on with the request.
        if (!JNIHelper.isNetworkAvailable()) {
            JNIHelper.setNetworkMethod();
        }
        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_request_all, AdEventConfig.intersititial_request_all);
        // Permissions are rechecked on each accepted interstitial request, which can raise the
        // system permission prompt again.
        checkAndRequestPermissions();

        try {
            // "native" and "native_mod" pick the two native kinds, and "video" picks the unified
            // video, which has no interstitial_ad_sort fallback. A missing or unknown value, and
            // any exception, falls back to the default interstitial.
            String config = JNIHelper.getLocalConfigStr("intersititial_first_ad");
            if (null != config && config.equals("native")) {
                // 原生
                showNewNativeInterstitialAd(0);
            } else if (null != config && config.equals("default")) {
                // 默认
                showDefaultInterstitialAd();
            } else if (null != config && config.equals("video")) {
                //混合 视频
                showUnifieInterstitialVideo();
            } else if (null != config && config.equals("native_mod")) {
                // 模板
                showNativeInterstitialAd(0);
            } else {
                // 默认
                showDefaultInterstitialAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 默认
            showDefaultInterstitialAd();
        }
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: ShowInterstitial >>>> 调用插屏广告" + JNIHelper.isNetworkAvailable());
    }

    /**
     * Unlike hideBanner(), this also stops the refresh loop started by showBanner, so a banner
     * does not reappear on the next tick.
     */
    @Override
    public void hideBanner(String location) {
        try {
            isShowBanner = false;
            if (_handler != null) {
                _handler.removeCallbacksAndMessages(null);
                _handler = null;
            }
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "hideBanner >>>> location11111=" + location);
            hideBanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "JS: 隐藏Banner广告 >>>> location222222=" + location);
    }

    /**
     * Requests and plays the unified interstitial video. An exception is printed and the call
     * otherwise does nothing.
     */
    @Override
    public void showFullScreenVideo() {
        try {
            // 混合视频广告
            _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_request, AdEventConfig.intersititial_video_request);
            showUnifieInterstitialVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Native: showFullScreenVideo >>>> 调用插屏视频广告 >>>>");
    }

    /**
     * Only logs; no float icon is shown.
     */
    @Override
    public void showFloatIcon(int y1, int y2) {
        System.out.println("Native: showFloatIcon >>>> 调用浮窗广告");
    }

    /**
     * Only logs and posts an empty task to the UI thread.
     */
    @Override
    public void hideFloatIcon() {
        System.out.println("Native: hideFloatIcon >>>> 隐藏浮窗广告");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Only logs; nothing is shown.
     */
    @Override
    public void showNativeMoreGame() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: showMoreGame >>>> 调用原生更多游戏");
    }

    /**
     * exit_ad chooses an ad before the exit dialog: 1 plays the full-screen video, 2 shows an
     * interstitial, and other values show nothing. It is skipped while insertVideoIsPlayIng is
     * true. Exceptions are swallowed so the exit dialog always follows. Only exit code 10001
     * finishes the Activity and kills the process; any other code leaves the game running.
     */
    @Override
    public void gameExit() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>>:点击游戏退出");
        _iAdListeners.sendEvent(AdEventConfig.key.game_exit_show, AdEventConfig.game_exit_show);
        try {
            if (!JNIHelper.localConfigIsNull("exit_ad") && !insertVideoIsPlayIng) {
                int exit_ad = JNIHelper.getLocalConfigInt("exit_ad");
                if(exit_ad == 1){
                    showFullScreenVideo();
                    System.out.println("退出弹视频广告");
                }else if(exit_ad == 2){
                    showInterstitial();
                    System.out.println("退出弹插屏广告");
                }
            }
        }catch (Exception e) {
        }
        MiCommplatform.getInstance().miAppExit((Activity)_app ,new OnExitListner() {
            @Override
            public void onExit(int i) {
                Log.i("ceshi","onExit: "+i);
                if(i == 10001){
                    ((Activity) _app).finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

        });
    }

    /**
     * Builds the self-rendered native interstitial and banner lists, then the template
     * interstitial list from native_intersititial_pos_id. Each pos id is cast to String, so a
     * non-string entry throws and the rest of the list is skipped.
     */
    @Override
    public void initNativeInterstitial() {
        try {
            initNewNativeInterstitial();
            initNewNativeBanner();
            interstitialList = new ArrayList<NativeInterstitialAd>();
            JSONArray array = JNIHelper.getLocalConfigJSONArray("native_intersititial_pos_id");
            if (null != array) {
                for (int i = 0; i < array.length(); i++) {
                    NativeInterstitialAd nia = new NativeInterstitialAd(this, (Activity) _app, (String) array.get(i), i);
                    interstitialList.add(nia);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Template native interstitials indexed by their position in native_intersititial_pos_id; it
     * stays null until initNativeInterstitial runs.
     */
    static List<NativeInterstitialAd> interstitialList;

    /**
     * Loads the count-th template interstitial. If the list is empty or shorter than count+1, it
     * shows the next interstitial_ad_sort entry, or sends intersititial_error_all once the cursor
     * is past the end. Example with sort ["mod","def"] and an empty list: the walk goes
     * mod→showIAd("mod") with the cursor at 1, then →showIAd("def") with the cursor at 2, and then
     * the default ad.
     */
    public void showNativeInterstitialAd(final int count) {

        _iAdListeners.sendEvent(AdEventConfig.key.native_mb_intersititial_no_data, AdEventConfig.native_mb_intersititial_no_data);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Lazy build on first use. It also rebuilds newInterstitialList and newBannerList,
                // dropping any ad objects held there.
                if (null == interstitialList) {
                    initNativeInterstitial();
                }
                if (null != interstitialList && interstitialList.size() > count) {
                    interstitialList.get(count).loadNativeAd();
                } else {
                    _iAdListeners.sendEvent(AdEventConfig.key.native_mb_intersititial_no_data, AdEventConfig.native_mb_intersititial_no_data);
                    // 没有本地广告
                    try {
                        JSONArray jsonArray = JNIHelper.getLocalConfigJSONArray("interstitial_ad_sort");
                        if (null != jsonArray && jsonArray.length() > shwoInterstitialCount) {
                            showIAd(jsonArray.get(shwoInterstitialCount).toString());
                        } else {
                            _iAdListeners.sendEvent(AdEventConfig.key.intersititial_error_all, AdEventConfig.intersititial_error_all);
                        }
                    } catch (Exception e) {
                        showInterstitialAd();
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    static List<NewNativeInterstitialAd> newInterstitialList;

    /**
     * Rebuilds the self-rendered interstitial list from new_native_intersititial_pos_id, one
     * NewNativeInterstitialAd per pos id with its index.
     */
    public void initNewNativeInterstitial() {
        try {
            newInterstitialList = new ArrayList<NewNativeInterstitialAd>();
            JSONArray array = JNIHelper.getLocalConfigJSONArray("new_native_intersititial_pos_id");
            if (null != array) {
                for (int i = 0; i < array.length(); i++) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "初始化渲染插屏id" + array.get(i));
                    NewNativeInterstitialAd nnia = new NewNativeInterstitialAd(this, (Activity) _app, (String) array.get(i), i);
                    newInterstitialList.add(nnia);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showNativeInterstitialAd but for the self-rendered list, sending
     * native_intersititial_no_data when no ad object exists at count.
     */
    public void showNewNativeInterstitialAd(final int count) {
        _iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_request, AdEventConfig.native_intersititial_request);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (null == newInterstitialList) {
                    initNewNativeInterstitial();
                }
                if (null != newInterstitialList && newInterstitialList.size() > count) {
                    newInterstitialList.get(count).loadNativeAd();
                } else {
                    _iAdListeners.sendEvent(AdEventConfig.key.native_intersititial_no_data, AdEventConfig.native_intersititial_no_data);
                    // 没有本地广告
                    try {
                        JSONArray jsonArray = JNIHelper.getLocalConfigJSONArray("interstitial_ad_sort");
                        if (null != jsonArray && jsonArray.length() > shwoInterstitialCount) {
                            showIAd(jsonArray.get(shwoInterstitialCount).toString());
                        } else {
                            _iAdListeners.sendEvent(AdEventConfig.key.intersititial_error_all, AdEventConfig.intersititial_error_all);
                        }
                    } catch (Exception e) {
                        showInterstitialAd();
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // 插屏广告顺序逻辑
    private void showIAd(String value) {
        // The cursor moves before the dispatch, so a failure in the chosen kind reads the next
        // entry. An entry other than "diy", "mod" or "def" does nothing, which ends the chain with
        // no error event.
        shwoInterstitialCount += 1;
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认插屏排序========" + value);
        switch (value) {
            case "diy":
                // 原生渲染
                showNewNativeInterstitialAd(0);
                break;
            case "mod":
                // 原生 模板
                showNativeInterstitialAd(0);
                break;
            case "def":
                // 默认
                showDefaultInterstitialAd();
                break;
        }
    }

    /**
     * Banner version of showIAd, advancing showBannerIndex. The "diy" case repeats showBan's size
     * rules using _location, and any exception there is printed and ends the chain.
     */
    private void showBAd(String value) {
        showBannerIndex += 1;
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认Banner排序========" + value);
        switch (value) {
            case "diy":
                // 原生渲染
                int banner_height = 180;
                int banner_width = 180;
                if(JNIHelper.getSdkConfig().screenOrientation.equals("landscape")){
                    banner_height = 200;
                    banner_width = 180;
                }else{
                    banner_height = 100;
                    banner_width = 600;
                }
                try {
                    if(JNIHelper.isLocalConfigKey("native_banner_configs")){
                        if(bannerConfig==null){
                            initArrayJsonObject();
                        }
                        JSONObject o = bannerConfig.get(_location);
                        banner_height = o.getInt("st_banner_height");
                        banner_width = o.getInt("st_banner_width");
                    }
                    showNewNativeBannerAd(banner_height,banner_width,0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "mod":
                // 原生 模板
                showNativeBannerAd(0);
                break;
            case "def":
                // 默认
                showDefaultBanner();
                break;
        }
    }

    /**
     * Self-rendered native banners in new_native_banner_pos_id order; initNativeInterstitial
     * builds it.
     */
    static List<NewNativeBannerAd> newBannerList;

    /**
     * Each NewNativeBannerAd is built with a fixed 180 as its size argument. The real display size
     * is passed later to loadNativeAd and showNativeAd.
     */
    public void initNewNativeBanner() {
        try {
            newBannerList = new ArrayList<NewNativeBannerAd>();
            JSONArray array = JNIHelper.getLocalConfigJSONArray("new_native_banner_pos_id");
            if (null != array) {
                for (int i = 0; i < array.length(); i++) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "原生bannerID :" + array.get(i));
                    NewNativeBannerAd nnba = new NewNativeBannerAd(this, (Activity) _app, (String) array.get(i), 180, i);
                    newBannerList.add(nnba);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list goes straight to the default banner. Otherwise it hides all banners and loads
     * the count-th self-rendered banner. When the list is too short, it reports no data and tries
     * the next banner_ad_sort entry, but only if no default banner is on screen.
     */
    public void showNewNativeBannerAd(final int banner_show_height, final int banner_show_width, final int count) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "showNewNativeBannerAd>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        try{
            _iAdListeners.sendEvent(AdEventConfig.key.native_banner_request, AdEventConfig.native_banner_request);
            if (null != newBannerList) {
                hideBanner();
                LogUtil.debug(JNIHelper.getSdkConfig().adName, newBannerList.size()+"showNewNativeBannerAd >>>>>>>>>>"+count);
                ((Activity) _app).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(null != newBannerList && newBannerList.size() > count){
                            newBannerList.get(count).loadNativeAd(banner_show_height,banner_show_width);
                        } else {
                            _iAdListeners.sendEvent(AdEventConfig.key.native_banner_no_data, AdEventConfig.native_banner_no_data);
                            try {
                                JSONArray jsonArray = JNIHelper.getLocalConfigJSONArray("banner_ad_sort");
                                // hideBanner() clears isShowBanner before posting its work, so
                                // after this call the check below sees false and the fallback can
                                // proceed.
                                if(isShowBanner){
                                    hideBanner();
                                }
                                if(!isShowBanner && null != jsonArray && jsonArray.length() > showBannerIndex) {
                                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "ad_sort.length()>showBannerIndex >>>>>>>>>> "+"hide>>>>>>>>>>");
                                    showBAd(jsonArray.get(showBannerIndex).toString());
                                }
                            } catch (Exception e) {
                                showDefaultBanner();
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                showDefaultBanner();
            }
        }catch (Exception e){
            showDefaultBanner();
            e.printStackTrace();
        }

    }

    /**
     * Posts showNativeAd(height, width) for every self-rendered banner. It does nothing while
     * newBannerList is null.
     */
    public void visibleBanner(final int height, final int width) {
        try{
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != newBannerList) {
                        for (int i = 0; i < newBannerList.size(); i++) {
                            newBannerList.get(i).showNativeAd(height,width);
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Serves as the warm-up call: it builds the template banner list from native_banner_pos_id,
     * with height from banner_show_height or 200. It then preloads the rewarded video, unified
     * video and default interstitial without showing them, and builds bannerConfig. An exception
     * in an earlier step skips the steps after it.
     */
    @Override
    public void initNativeBanner() {
        try {
            bannerList = new ArrayList<NativeBannerAd>();
            JSONArray array = JNIHelper.getLocalConfigJSONArray("native_banner_pos_id");
            int banner_height = 200;
            if (JNIHelper.isLocalConfigKey("banner_show_height")) {
                banner_height = JNIHelper.getLocalConfigInt("banner_show_height");
            }
            if (null != array) {
                for (int i = 0; i < array.length(); i++) {
                    NativeBannerAd nba = new NativeBannerAd(this, (Activity) _app, (String) array.get(i), banner_height, i);
                    bannerList.add(nba);
                }
            }
            initVideo(false);
            initUnifieInterstitialVideo(false);
            initDefaultInterstitialAd(false);
            initArrayJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Template native banners indexed by their position in native_banner_pos_id.
     */
    static List<NativeBannerAd> bannerList;

    /**
     * Loads the count-th template banner. If none exists, it tries the next banner_ad_sort entry
     * or falls back to the default banner. The native_banner_no_data event is sent after that
     * fallback has been started.
     */
    public void showNativeBannerAd(final int count) {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "showNativeBannerAd>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        _iAdListeners.sendEvent(AdEventConfig.key.native_mb_banner_request, AdEventConfig.native_mb_banner_request);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideBanner();
                if (null != bannerList && bannerList.size() > count) {
                    bannerList.get(count).loadNativeAd();
                } else {
                    try {
                        JSONArray jsonArray = JNIHelper.getLocalConfigJSONArray("banner_ad_sort");
                        if(!isShowBanner && null != jsonArray && jsonArray.length() > showBannerIndex) {
                            showBAd(jsonArray.get(showBannerIndex).toString());
                        } else {
                            showDefaultBanner();
                        }
                    } catch (Exception e) {
                        showDefaultBanner();
                        e.printStackTrace();
                    }
                    _iAdListeners.sendEvent(AdEventConfig.key.native_banner_no_data, AdEventConfig.native_banner_no_data);
                }
            }
        });

    }

    /**
     * Plays the cached unified video if there is one; otherwise it loads one and plays it on
     * arrival.
     */
    public void showUnifieInterstitialVideo() {
        // 请求 混合视频
        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_request, AdEventConfig.intersititial_video_request);
        if (null == _mmFullScreenInterstitialAd) {
            initUnifieInterstitialVideo(true);
        } else {
            palyFullScreenVideo();

        }

    }

    /**
     * Set when a unified video finishes loading and cleared when it is shown, so a null value
     * means the next request must load.
     */
    MMFullScreenInterstitialAd _mmFullScreenInterstitialAd = null;

    /**
     * Each call makes a new loader for unified_intersititial_video_pos_id with a 1080×1920 image
     * and view. On load it stores the ad and plays it when isshow is true. A load error only
     * reports the event; unlike the default interstitial, there is no sort fallback.
     */
    public void initUnifieInterstitialVideo(final boolean isshow) {
        try {
            String adid = JNIHelper.getLocalConfigStr("unified_intersititial_video_pos_id");
            mHroFullScreenInterstitialAd = new MMAdFullScreenInterstitial(((Activity)_app).getApplication(), adid);
            // 混合插屏广告
            mHroFullScreenInterstitialAd.onCreate();
            MMAdConfig mmAdConfigFSI = new MMAdConfig();
            mmAdConfigFSI.supportDeeplink = true;
            mmAdConfigFSI.imageHeight = 1920;
            mmAdConfigFSI.imageWidth = 1080;
            mmAdConfigFSI.viewWidth = 1080;
            mmAdConfigFSI.viewHeight = 1920;
            mmAdConfigFSI.setInsertActivity((Activity) _app);
            mHroFullScreenInterstitialAd.load(mmAdConfigFSI, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    _mmFullScreenInterstitialAd = mmFullScreenInterstitialAd;
                    if (isshow) {
                        palyFullScreenVideo();
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                    _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_request_error, AdEventConfig.intersititial_video_request_error+"adId="+adid+"code="+mmAdError.errorCode+"msg="+mmAdError.errorMessage);
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: showMoreGame >>>> 调用原生更多游戏" + mmAdError.errorCode + "==" + mmAdError.errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread and reads _mmFullScreenInterstitialAd there, so it expects a loaded
     * ad. A new ad is preloaded only on video completion; close and skip do not reload.
     */
    public void palyFullScreenVideo() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //全屏广告展示
                        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_show_success, AdEventConfig.intersititial_video_show_success);
                        // Cleared once shown, so the next showUnifieInterstitialVideo loads a
                        // fresh ad.
                        _mmFullScreenInterstitialAd = null;
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_video_click_success, AdEventConfig.intersititial_video_click_success);
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        // 重新加载视频
                        initUnifieInterstitialVideo(false);
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    }
                });
                _mmFullScreenInterstitialAd.showAd((Activity) _app);
            }
        });
    }

    /**
     * Opens a market details URI with ACTION_VIEW. startActivity throws ActivityNotFoundException
     * when no installed app handles the scheme.
     */
    @Override
    public void gotoYSIntent() {
        Uri uri = Uri.parse("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        _app.startActivity(it);
    }

    @Override
    public void gotoMiniGameIntent() {
        Uri uri = Uri.parse("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        _app.startActivity(intent);
    }

    /**
     * All steps run inside one UI-thread task. runOnUiThread runs at once when already on the UI
     * thread, so hideBanner's hiding finishes before the container is made visible again. Swapping
     * these steps would leave the container invisible. The container is created only if missing,
     * and then a new banner is loaded into it.
     */
    public void showDefaultBanner() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "showDefaultBanner>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        _iAdListeners.sendEvent(AdEventConfig.key.banner_request, AdEventConfig.banner_request);
        ((Activity) _app).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                hideBanner();
                if (null != bannerContainerView && bannerContainerView.getChildCount() > 0) {
                    bannerContainerView.setVisibility(View.VISIBLE);
                }
                if (null == bannerContainerView) {
                    initBannerContainerView();
                }
                try {
                    initxiaomiBanner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds a full-screen root with a bottom-aligned banner container to the Activity. Portrait
     * uses full content width and 220 px height. Landscape uses 320 dp converted to pixels for
     * width and 240 px for height, centred horizontally.
     */
    private void initBannerContainerView() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "initBannerContainerView >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        //初始化
        rootContainer = new RelativeLayout(_app);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ((Activity) _app).addContentView(rootContainer, layoutParams);

        RelativeLayout.LayoutParams mAdContainerParams;
        int bannerHigh = 220;
        if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {

            mAdContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bannerHigh);
        } else {
            int bannerWidth = DensityUtil.dip2px(_app, 320);
            mAdContainerParams = new RelativeLayout.LayoutParams(bannerWidth, bannerHigh + 20);
            mAdContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        mAdContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerContainerView = new RelativeLayout(_app);
        bannerContainerView.setGravity(Gravity.BOTTOM);
        bannerContainerView.setLayoutParams(mAdContainerParams);
        rootContainer.addView(bannerContainerView);
    }

    /*加载并显示默认banner广告*/
    private void initxiaomiBanner() {
        // Each call creates a new MMAdBanner and loads it into bannerContainerView with a 640×320
        // image and 600×90 view. The container must already exist, which showDefaultBanner
        // ensures.
        final String bannerIdp = JNIHelper.getLocalConfigStr("banner_pos_id");
        MMAdBanner bannerAd = new MMAdBanner(((Activity)_app).getApplication(), bannerIdp);
        bannerAd.onCreate();
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 640;
        config.imageHeight = 320;
        config.viewWidth = 600;
        config.viewHeight = 90;

        //设置广告容器
        config.setBannerContainer(bannerContainerView);

        config.setBannerActivity((Activity) _app);
        bannerAd.load(config, new MMAdBanner.BannerAdListener() {

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> bannerAdList) {
                // Only the first returned banner is used, and it is shown after a 500 ms delay on
                // a Handler bound to the callback's thread.
                if (bannerAdList != null && bannerAdList.size() > 0) {
                    mBannerAd = bannerAdList.get(0);
                    // 渲染广告
                    if (mBannerAd != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                                    @Override
                                    public void onAdShow() {
                                        // Banner广告展示
                                        isShowBanner = true;
                                        _iAdListeners.sendEvent(AdEventConfig.key.banner_show_all, AdEventConfig.banner_show_all);
                                        _iAdListeners.sendEvent(AdEventConfig.key.banner_show_success, AdEventConfig.banner_show_success);
                                    }

                                    @Override
                                    public void onAdDismissed() {
                                        // Banner广告移除
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        // Banner广告点击
                                        isShowBanner = false;
                                        _iAdListeners.sendEvent(AdEventConfig.key.banner_click_success, AdEventConfig.banner_click_success);
                                    }

                                    @Override
                                    public void onAdRenderFail(int i, String s) {
                                        // Banner广告渲染失败
                                        isShowBanner = false;
                                        _iAdListeners.sendEvent(AdEventConfig.key.banner_show_error, AdEventConfig.banner_show_error+"adId="+bannerIdp+"code+"+i+"msg="+s);
                                    }
                                });
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                // On load failure, tries the next banner_ad_sort entry; past the end, only the
                // error event remains.
                isShowBanner = false;
                _iAdListeners.sendEvent(AdEventConfig.key.banner_request_error, AdEventConfig.banner_request_error+"adId="+bannerIdp+"code+"+mmAdError.errorCode+"msg="+mmAdError.errorMessage);
                try {
                    JSONArray array = JNIHelper.getLocalConfigJSONArray("banner_ad_sort");
                    if (!isShowBanner && null != array && array.length() > showBannerIndex) {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, "on default BannerAdLoadError>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + AdEventConfig.banner_request_error + "adId="+bannerIdp+"code+" + mmAdError.errorCode + "msg=" + mmAdError.errorMessage);
                        showBAd(array.get(showBannerIndex).toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The flags are set at once, before the view work is posted, so checks made right after this
     * call already see isShowBanner false. The task hides both native lists and makes a non-empty
     * default container INVISIBLE, which keeps its layout space.
     */
    public void hideBanner() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "hideBanner===============================================");
        try {
            isBanner = true;
            isShowBanner = false;
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != bannerList) {
                        for (int i = 0; i < bannerList.size(); i++) {
                            bannerList.get(i).hideNativeAd();
                        }
                    }
                    if (null != newBannerList) {
                        for (int i = 0; i < newBannerList.size(); i++) {
                            newBannerList.get(i).hideNativeAd();
                        }
                    }
                    if (null != bannerContainerView && bannerContainerView.getChildCount() > 0) {
                        bannerContainerView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides only the default banner container; the native banners and flags are left as they are.
     */
    public void hideDefaultBanner() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != bannerContainerView && bannerContainerView.getChildCount() > 0) {
                    bannerContainerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Public entry to the default interstitial, used as the fallback when a native interstitial
     * path throws.
     */
    public void showInterstitialAd() {
        showDefaultInterstitialAd();
    }

    /**
     * Pos id of the last default interstitial load, read again when reporting load and render
     * errors.
     */
    String adId_intersititia_pos_id = null;

    /**
     * Plays the cached default interstitial when there is one; otherwise it loads one and plays it
     * on arrival.
     */
    private void showDefaultInterstitialAd() {
        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_request, AdEventConfig.intersititial_request);
        if (null == _mmInterstitialAd) {
            initDefaultInterstitialAd(true);
        } else {
            playInterstitialAd();
        }
    }

    /**
     * The whole load runs on the UI thread. The view size is 450×300 (300*3/2 and 200*3/2), and
     * image size and video orientation follow screenOrientation. On a load error with isshow true,
     * it shows the next interstitial_ad_sort entry or sends intersititial_no_ad. Preloads with
     * isshow false only send the error event.
     */
    private void initDefaultInterstitialAd(final boolean isshow) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adId_intersititia_pos_id = JNIHelper.getLocalConfigStr("intersititia_pos_id");
                MMAdFullScreenInterstitial insertAd = new MMAdFullScreenInterstitial(((Activity)_app).getApplication(), adId_intersititia_pos_id);
                insertAd.onCreate();
                MMAdConfig mmAdConfig = new MMAdConfig();
                mmAdConfig.supportDeeplink = true;
                mmAdConfig.viewWidth = 300 * 3 / 2;
                mmAdConfig.viewHeight = 200 * 3 / 2;
                if(JNIHelper.getSdkConfig().screenOrientation.equals("portrait")){
                    mmAdConfig.imageHeight = 1920;
                    mmAdConfig.imageWidth = 1080;
                    mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
                }else{
                    mmAdConfig.imageHeight = 1080;
                    mmAdConfig.imageWidth = 1920;
                    mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
                }
                mmAdConfig.setInsertActivity((Activity) _app);
                insertAd.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                    @Override
                    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_request_success, AdEventConfig.intersititial_request_success);
                        _mmInterstitialAd = mmFullScreenInterstitialAd;
                        if(isshow){
                            playInterstitialAd();
                        }
                    }

                    @Override
                    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                        _iAdListeners.sendEvent(AdEventConfig.key.intersititial_request_error, AdEventConfig.intersititial_request_error+"adId="+adId_intersititia_pos_id+"code="+mmAdError.errorCode+";msg="+mmAdError.errorMessage);
                        //广告加载失败, 按排序尝试下一种插屏
                        if(isshow){
                            try {
                                JSONArray array = JNIHelper.getLocalConfigJSONArray("interstitial_ad_sort");
                                if (null != array && array.length() > shwoInterstitialCount) {
                                    showIAd(array.get(shwoInterstitialCount).toString());
                                } else {
                                    _iAdListeners.sendEvent(AdEventConfig.key.intersititial_no_ad, AdEventConfig.intersititial_no_ad);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                });

            }
        });

    }

    /**
     * Unlike the other cached ads, it is not cleared on show. It is replaced only when a reload
     * started by close, click or completion finishes.
     */
    MMFullScreenInterstitialAd _mmInterstitialAd = null;
    /**
     * Does nothing while no interstitial is cached. Close, click and video completion each start a
     * silent reload. A render failure reports the error and switches to the first template native
     * interstitial.
     */
    private void playInterstitialAd() {
        if(_mmInterstitialAd != null){
            _mmInterstitialAd.showAd((Activity)_app);
            _mmInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    //全屏广告展示
                    _iAdListeners.sendEvent(AdEventConfig.key.intersititial_show_all, AdEventConfig.intersititial_show_all);
                    _iAdListeners.sendEvent(AdEventConfig.key.intersititial_show_success, AdEventConfig.intersititial_show_success);
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认插屏关闭  重现请求");
                    initDefaultInterstitialAd(false);  //重新加载广告
                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    initDefaultInterstitialAd(false);  //重新加载广告
                    _iAdListeners.sendEvent(AdEventConfig.key.intersititial_click_success, AdEventConfig.intersititial_click_success);
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    initDefaultInterstitialAd(false);  //重新加载广告
                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                    _iAdListeners.sendEvent(AdEventConfig.key.intersititial_show_error, AdEventConfig.intersititial_show_error+"adId="+adId_intersititia_pos_id+"code="+i+";msg="+s);
                    showNativeInterstitialAd(0);
                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                }
            });
        }
    }

    /**
     * Loaded rewarded ad waiting to be shown; showVideo clears it in onAdShown.
     */
    MMRewardVideoAd _mmRewardVideoAd = null;
    String adId_video_pos_id = null;
    // 初始化激励视频
    private void initVideo(final boolean ishow) {
        // The pos id is read on the caller's thread and the load runs on the UI thread. The config
        // uses 1080×1920 for image and view, a reward count of 5 and a fixed user id. A load error
        // calls doFail whether or not a show was asked for, so a preload failure is also reported
        // to the host as a failed video.
        _iAdListeners.sendEvent("ceshi","是否请求："+ishow);
        adId_video_pos_id = JNIHelper.getLocalConfigStr("video_pos_id");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MMAdRewardVideo mmAdRewardVideo = new MMAdRewardVideo(_app, adId_video_pos_id);
                //与生命周期对应
                mmAdRewardVideo.onCreate();
                MMAdConfig mmAdConfig = new MMAdConfig();
                mmAdConfig.imageWidth = 1080;
                mmAdConfig.imageHeight = 1920;
                mmAdConfig.viewWidth = 1080;
                mmAdConfig.viewHeight = 1920;
                mmAdConfig.rewardCount = 5;
                mmAdConfig.userId = "test1234";

                mmAdConfig.setRewardVideoActivity((Activity) _app);
                mmAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {

                    @Override
                    public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                        _mmRewardVideoAd = mmRewardVideoAd;
                        if(ishow){
                            // Zeroing the stamp lets the next showVideo pass isFastClick. Example:
                            // a tap at t=10000 sets lastClickTime to 10000, and the ad loads at
                            // 11000. Without this line, 11000−10000 < 3000 and the ad would not
                            // show.
                            lastClickTime = 0;
                            showVideo();
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                        //视频广告 加载失败
                        _iAdListeners.sendEvent(AdEventConfig.key.video_request_error, AdEventConfig.video_request_error+"adId="+adId_video_pos_id+"code="+mmAdError.errorCode+"msg="+mmAdError.errorMessage);
                        _iAdListeners.doFail("Video", "视频广告错误！");
                    }
                });
            }
        });



    }

    /**
     * The lifecycle hooks from doStart to doOnLowMemory do nothing in this adapter.
     */
    @Override
    public void doStart() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void doPause() {

    }

    @Override
    public void doStop() {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }

    @Override
    public void doOnLowMemory() {

    }

    /**
     * Plays the full-screen video on return when splash_interval_time is positive, enough seconds
     * have passed since splash_time, and isSplash is set. Example: with 60 s, a stamp 45 s old
     * does nothing and one 75 s old triggers it. The stamp is refreshed first, and the video
     * starts 500 ms later from the UI thread.
     */
    @Override
    public void doRestart() {
        Long lastTime = LocalTools.getLocalDataLong("splash_time");
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "doRestart: " + JNIHelper.getLocalConfigBool("isSplash"));
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "22222222222: " + splash_interval_time); //开屏等待时间
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "22222222222: " + ((System.currentTimeMillis() - lastTime))); //过去的时间

        if (splash_interval_time > 0 && (System.currentTimeMillis() - lastTime) / 1000 >= splash_interval_time && JNIHelper.getLocalConfigBool("isSplash")) {
            LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis());
            // 开启视屏操作
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Runnable r =  new Runnable() {
                        @Override
                        public void run() {
                            showFullScreenVideo();
                        }
                    };
                    new Handler().postDelayed(r,500);
                }
            });

        }
    }

    /**
     * These hooks do nothing either.
     */
    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void doAttachBaseContext(Context base) {

    }

    /**
     * login does nothing; game-centre login runs through miLogin after privacy consent.
     */
    @Override
    public void login() {
    }


    @Override
    public void loginOut() {
    }

    /**
     * Sharing is not handled by this adapter.
     */
    @Override
    public void share() {

    }

    /**
     * Rebuilt on every checkAndRequestPermissions call and holds only the permissions not yet
     * granted.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<String>();
    /**
     * Request code passed with checkAndRequestPermissions' batch and the first request in
     * requestPermission. The results come back to the Activity's onRequestPermissionsResult.
     */
    public final int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * Collects every permission among phone state, external storage write, internet and calendar
     * write that is not granted, and asks for all of them in one system request. Nothing is
     * requested when all are granted. INTERNET is a normal permission granted at install, so it
     * normally never joins the list.
     */
    private void checkAndRequestPermissions() {
        mNeedRequestPMSList.clear();

        if(ActivityCompat.checkSelfPermission(_app, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED){
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if(ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if(ActivityCompat.checkSelfPermission(_app, Manifest.permission.INTERNET)
                != PackageManager.PERMISSION_GRANTED){
            mNeedRequestPMSList.add(Manifest.permission.INTERNET);
        }

        if(ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED){
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }

        if(mNeedRequestPMSList.size() != 0){
            String [] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);
            ActivityCompat.requestPermissions((Activity)_app,temp,REQUEST_PERMISSIONS_CODE);
        }

    }

    /**
     * Shared by both privacy dialogs. The "agree" button stores consent only while this field is
     * set.
     */
    private AlertDialog alertd = null;

    /**
     * When the stored "ysxy" flag is not "true", it shows the consent dialog. Agree stores "true",
     * dismisses the dialog, calls onUserAgreed and then miLogin. Disagree finishes the Activity,
     * and text5 opens WebActivity. When consent is already stored, it skips the dialog and goes
     * straight to onUserAgreed and miLogin on the UI thread.
     */
    public void showDialogYsxy() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>> 本地缓存>>", LocalTools.getLocalDataStr("ysxy").equals("true"));

        if (!LocalTools.getLocalDataStr("ysxy").equals("true")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(_app);
            LayoutInflater inflater = ((Activity) _app).getLayoutInflater();
            View layout = inflater.inflate(R.layout.ysxy_layout, null);
            TextView text5 = layout.findViewById(R.id.text5);
            text5.setClickable(true);
            text5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(_app, WebActivity.class);
                    ((Activity) _app).startActivity(intent);
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  查看隐私政策");
                }
            });
            TextView btNo = layout.findViewById(R.id.dialog_no);
            btNo.setClickable(true);
            btNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  不同意隐私政策 退出游戏");
                    ((Activity) _app).finish();
                }
            });
            Button btYes = layout.findViewById(R.id.dialog_yes);
            btYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // builder.show() assigns alertd before any click can arrive, so consent is
                    // normally saved here before the SDK is told.
                    if (alertd != null) {
                        LocalTools.setLocalDataStr("ysxy", "true");
                        alertd.dismiss();

                    }

                    try {
                        MiCommplatform.getInstance().onUserAgreed((Activity)_app);
                        miLogin();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  同意隐私政策继续游戏");
                }
            });


            builder.setView(layout);
            alertd = builder.show();
            alertd.setCanceledOnTouchOutside(false);   //当你点击了外边后将不会关闭

        } else {
            try {
                ((Activity) _app).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, " 同意隐私政策继续游戏 2222222222222");
                        MiCommplatform.getInstance().onUserAgreed((Activity)_app);
                        LogUtil.debug(JNIHelper.getSdkConfig().adName, " 同意隐私政策继续游戏 333333333333");
                        miLogin();

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the MiCommplatform login to the UI thread. The result is only logged, and the account
     * info is not stored.
     */
    public  void miLogin(){
        LogUtil.debug(JNIHelper.getSdkConfig().adName,"用户登陆调用~~~~~~");
        try {

            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.debug(JNIHelper.getSdkConfig().adName,"用户登陆调用  postDelayed~~~~~~");
                    MiCommplatform.getInstance().miLogin((Activity)_app, new OnLoginProcessListener() {
                        @Override
                        public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                            LogUtil.debug(JNIHelper.getSdkConfig().adName,"用户登陆成功~~~~~~");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing; init calls it before the status-bar helpers.
     */
    private void getVerifiedInfo() {
    }


    /**
     * Always shows the same consent dialog as showDialogYsxy, whatever the stored "ysxy" flag
     * says, and its buttons behave the same way.
     */
    @Override
    public void showPrivacyAgreement() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_app);
        LayoutInflater inflater = ((Activity) _app).getLayoutInflater();
        View layout = inflater.inflate(R.layout.ysxy_layout, null);
        TextView text5 = layout.findViewById(R.id.text5);
        text5.setClickable(true);
        text5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(_app, WebActivity.class);
                ((Activity) _app).startActivity(intent);
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  查看隐私政策");
            }
        });
        TextView btNo = layout.findViewById(R.id.dialog_no);
        btNo.setClickable(true);
        btNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  不同意隐私政策 退出游戏");
                ((Activity) _app).finish();
            }
        });
        Button btYes = layout.findViewById(R.id.dialog_yes);
        btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertd != null) {
                    LocalTools.setLocalDataStr("ysxy", "true");
                    alertd.dismiss();

                }

                try {
                    MiCommplatform.getInstance().onUserAgreed((Activity)_app);
                    miLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "显示用户隐私协议弹窗>>  同意隐私政策继续游戏");
            }
        });
        builder.setView(layout);
        alertd = builder.show();
        alertd.setCanceledOnTouchOutside(false);   //当你点击了外边后将不会关闭
    }

    /**
     * Does nothing, like hideBottomStatusBar below.
     */
    private void hideActionStatusBar() {
    }

    protected void hideBottomStatusBar(){
    }

    /**
     * Always returns true, whatever ad type is passed.
     */
    public boolean checkAdIsOverdu(final AdType.YzAdType type) {
        return true;
    }


    /**
     * Posted to the UI thread. It first lets TTAdSdk ask for its own permissions, then issues
     * separate requests. Storage and phone state use code 100, only on API 23 and above and only
     * when storage is missing. Fine location and phone state each use code 1.
     */
    private void requestPermission() {
        try {
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //穿山甲敏感权限申请
                    TTAdSdk.getAdManager().requestPermissionIfNecessary(_app);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(_app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) _app, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSIONS_CODE);
                    }
                    if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        String[] perss = {Manifest.permission.ACCESS_FINE_LOCATION};
                        ActivityCompat.requestPermissions((Activity) _app, perss, 1);
                    }
                    if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        String[] perss = {Manifest.permission.READ_PHONE_STATE};
                        ActivityCompat.requestPermissions((Activity) _app, perss, 1);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps each native_banner_configs entry by its "location". A duplicate location keeps the
     * later entry. A non-object entry throws, leaving the map with only the entries read before
     * it. When the array is absent, bannerConfig is left as it was.
     */
    public void initArrayJsonObject() {
        try {
            JSONArray array = JNIHelper.getLocalConfigJSONArray("native_banner_configs");
            if (null != array) {
                bannerConfig = new HashMap<String, JSONObject>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = (JSONObject) array.get(i);
                    bannerConfig.put(obj.getString("location"), obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
