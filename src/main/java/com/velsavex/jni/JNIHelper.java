/*
 * Loads payment, statistics, ad and share provider classes named in a Configs.json asset, keeps
 * only those whose ids the app manifest lists, and passes app and activity calls to them from
 * static methods. doAttachBaseContext must run first: it parses the config into sdkConfig, filters
 * the entries and creates the providers by reflection. init then needs the Activity: it records
 * screen metrics, builds the localConfig JSON of ad settings from sdkConfig and initializes each
 * provider. The game side reads localConfig as a string through getLocalConfig and sends overrides
 * back through setLocalConfig, which merges them and starts native ad loading once. Most ad
 * display calls are posted to that Activity's UI thread and reach the ad providers, with
 * showInterstitial adding request counting, delay and rating-prompt logic; the remaining methods
 * are view, device and navigation helpers.
 */
package com.velsavex.jni;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velsavex.Local.LocalTools;
import com.velsavex.R;
import com.velsavex.common.AppInfo;
import com.velsavex.common.LogUtil;
import com.velsavex.common.Tools;
import com.velsavex.configs.AdConfig;
import com.velsavex.configs.PayConfig;
import com.velsavex.configs.SdkConfig;
import com.velsavex.configs.ShareConfig;
import com.velsavex.configs.StatisticsConfig;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPay;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShare;
import com.velsavex.sdk.IShareListeners;
import com.velsavex.sdk.IStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JNIHelper {

    /**
     * Provider instances keyed by the name field of their config entry and filled by
     * doAttachBaseContext through reflection, so a second entry with the same name replaces the
     * first. HashMap iteration order, not config order, decides the order in which every loop here
     * reaches the providers.
     */
    private static HashMap<String, IPay> _iPays = new HashMap<>();
    private static HashMap<String, IStatistics> _iStatistics = new HashMap<>();
    private static HashMap<String, IAd> _iAds = new HashMap<>();
    private static HashMap<String, IShare> _iShare = new HashMap<>();
    /**
     * Config entries from Configs.json whose id appears in the manifest meta-data lists.
     * getAdConfig, getStatisticsConfig and getShareConfig search only these, so an entry missing
     * from meta-data cannot be found by them.
     */
    private static List<AdConfig> _adConfig = new ArrayList<>();
    private static List<StatisticsConfig> _statisticsConfig = new ArrayList<>();
    private static List<PayConfig> _payConfig = new ArrayList<>();
    private static List<ShareConfig> _shareConfig = new ArrayList<>();
    /**
     * Set by init and cast to Activity by most UI helpers here, so init must receive an Activity.
     * Before init runs, any method that uses it throws NullPointerException.
     */
    private static Context _app = null;
    private static AppInfo _appInfo = null;
    /**
     * Screen metrics captured once in init. width() and height() return these pixel values and do
     * not refresh after a rotation.
     */
    private static DisplayMetrics dm = null;
    private static String TAG = "JNIHelper";
    public static boolean isBanner=true;
    /**
     * Ad settings shared with the game side. initConfig rebuilds it from sdkConfig, setLocalConfig
     * and init merge extra keys over it, and the getLocalConfig* accessors read from it.
     */
    private static JSONObject localConfig = null;
    /**
     * Parsed Configs.json, set in doAttachBaseContext. init, initConfig and every LogUtil call
     * that reads adName dereference it, so doAttachBaseContext has to run first.
     */
    private static SdkConfig sdkConfig = null;
    /**
     * Length of the last string that getLocalConfig returned.
     */
    private static int lengs = 0;
    /**
     * Stays true until the native interstitial and banner have been initialized once, either by
     * init's local-data branch or by the first differing setLocalConfig. This keeps the second
     * path from repeating what the first already did.
     */
    private static boolean isInitdata = true;
    /**
     * True when the last setLocalConfig received the current localConfig text back unchanged. init
     * then merges parameters from AdParamUtil instead.
     */
    private static boolean isLocaldata = false;
    /**
     * Rating prompt views, created together by showGoodView. The container is set to null when
     * either button is pressed, which makes the next call rebuild both views.
     */
    private static RelativeLayout goodContainer = null;
    private static RelativeLayout goodView = null;

    /**
     * Relies on sdkConfig and the provider maps that doAttachBaseContext filled. Captures display
     * metrics, builds localConfig, then initializes providers in the order pay, statistics, ads,
     * share, giving each the listeners its init accepts.
     */
    public static void init(Context context, IAdListeners adListeners, IPayListeners payListeners, ILoginListeners loginListeners, IShareListeners shareListeners) {
        _app = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // LocalTools receives the context here, before showInterstitial and showGoodView call its
        // getLocalDataBool and setLocalDataBool.
        LocalTools.creator(_app);
        // Because of this cast, a non-Activity context fails with ClassCastException before any
        // provider is initialized.
        hideNavbar((Activity) context);

        try {
            String packageName = context.getPackageName();
            // The version is written before initConfig, so localConfig's "version" key carries the
            // installed versionName instead of the value parsed from Configs.json. A failure here
            // is only printed, and the parsed value stays.
            sdkConfig.version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("ceshi", "init: initConfig");
        initConfig();
        Log.i("ceshi", "init: initConfig2222");
        for (IPay iPay : _iPays.values()) {
            iPay.init(context, payListeners, loginListeners, shareListeners);
        }
        Log.i("ceshi", "init: initConfig3333");
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.init(context, loginListeners);

        }
        Log.i("ceshi", "init: initConfig44444");
        for (IAd iAd : _iAds.values()) {
            iAd.init(context, payListeners, adListeners, shareListeners, loginListeners);

            // This block sits inside the ad loop, so with several IAd providers it runs once per
            // provider. Stored parameters are merged only when they contain video_pos_id, and only
            // then is a request_success event with index 1 reported.
            if (isLocaldata) {
                try {
                    JSONObject jsonObject = AdParamUtil.getConfigParam(_app);
                    if (jsonObject.has("video_pos_id")) {
                        localConfig = putAll(localConfig, jsonObject);
                        Map<String, Object> map = new HashMap<>();
                        map.put("index", 1);
                        doOnEventObject("request_success", map);
                    }
                    // Clearing isInitdata before the native loads keeps a later setLocalConfig
                    // from starting them again.
                    isInitdata = false;
                    initNativeInterstitial();
                    initNativeBanner();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        Log.i("ceshi", "init: initConfig5555");
        for (IShare iShare : _iShare.values()) {
            iShare.init(context, loginListeners, shareListeners);
        }
    }

    /**
     * Prefixes the event name with the configured channel and an underscore before handing it to
     * every statistics provider. For channel "abc" and what "request_success", the event sent is
     * "abc_request_success".
     */
    public static void doOnEventObject(String what, Map map) {
        for (IStatistics statistics : _iStatistics.values()) {
            statistics.doOnEventObject(sdkConfig.channel + "_" + what, map);
        }
    }

    /**
     * Forwards the application creation step to the providers of all four kinds, pay first and
     * share last.
     */
    public static void doApplication(Context context) {
        for (IPay iPay : _iPays.values()) {
            iPay.doApplication(context);
        }

        for (IStatistics statistics : _iStatistics.values()) {
            statistics.doApplication(context);
        }


        for (IAd iAd : _iAds.values()) {
            iAd.doApplication(context);
        }

        for (IShare iShare : _iShare.values()) {
            iShare.doApplication(context);
        }

    }

    /**
     * Reads which provider ids the manifest enables, keeps the matching entries from Configs.json,
     * creates each provider from its class path, and then forwards attachBaseContext to them. Must
     * run before init, which depends on sdkConfig and the filled maps.
     */
    public static void doAttachBaseContext(Context context) {
        // The local id lists are rebuilt on each call, but the config lists and provider maps are
        // static, so a repeated call only adds entries that are not yet present.
        List<Integer> _payIds = new ArrayList<>();
        List<Integer> _statisticsIds = new ArrayList<>();
        List<Integer> _adIds = new ArrayList<>();
        List<Integer> _shareIds = new ArrayList<>();
        _appInfo = new AppInfo();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data values are dash-separated ids: "2-5-2" becomes [2, 5] because repeats are
            // skipped. A part that is not an integer throws NumberFormatException, which the catch
            // below does not handle.
            Object obj = appInfo.metaData.get("PayIds");
            if (obj != null) {
                String s = String.valueOf(obj);
                String[] ss = s.split("-");
                for (String i : ss) {
                    Integer j = Integer.parseInt(i);
                    if (!_payIds.contains(j)) {
                        _payIds.add(j);
                    }
                }
            }

            Object objStatistics = appInfo.metaData.get("StatisticsIds");
            if (objStatistics != null) {
                String s = String.valueOf(objStatistics);
                String[] ss = s.split("-");
                for (String i : ss) {
                    Integer j = Integer.parseInt(i);
                    if (!_statisticsIds.contains(j)) {
                        _statisticsIds.add(j);
                    }
                }
            }

            Object objAd = appInfo.metaData.get("AdIds");
            if (objAd != null) {
                String s = String.valueOf(objAd);
                String[] ss = s.split("-");
                for (String i : ss) {
                    Integer j = Integer.parseInt(i);
                    if (!_adIds.contains(j)) {
                        _adIds.add(j);
                    }
                }
            }

            // Share ids come from the "Shares" key, not from a key ending in Ids like the other
            // three.
            Object objShares = appInfo.metaData.get("Shares");
            if (objShares != null) {
                String s = String.valueOf(objShares);
                String[] ss = s.split("-");
                for (String i : ss) {
                    Integer j = Integer.parseInt(i);
                    if (!_shareIds.contains(j)) {
                        _shareIds.add(j);
                    }
                }
            }


            _appInfo.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            _appInfo.name = Tools.getAppString(context, "app_name");

        } catch (PackageManager.NameNotFoundException e) {
            e.getLocalizedMessage();
        }

        // Filtering happens after the meta-data parse, so an absent id list leaves that provider
        // kind with no config entries and no instances.
        sdkConfig = getConfig(context);
        Log.i(TAG, "doAttachBaseContext: " + sdkConfig.umId);

        for (PayConfig pc : sdkConfig.payConfig) {
            // An entry is kept only if its id was listed in meta-data and no equal entry is
            // already in the list, so repeated calls do not add duplicates.
            if (_payIds.contains(pc.id) && !_payConfig.contains(pc)) {
                _payConfig.add(pc);
            }
        }

        for (StatisticsConfig sc : sdkConfig.statisticsConfig) {
            if (_statisticsIds.contains(sc.id) && !_statisticsConfig.contains(sc)) {
                _statisticsConfig.add(sc);
            }
        }

        for (AdConfig sc : sdkConfig.adConfig) {
            if (_adIds.contains(sc.id) && !_adConfig.contains(sc)) {
                _adConfig.add(sc);
            }
        }

        for (ShareConfig sc : sdkConfig.shareConfig) {
            if (_shareIds.contains(sc.id) && !_shareConfig.contains(sc)) {
                _shareConfig.add(sc);
            }
        }

        for (PayConfig pp : _payConfig) {
            IPay ipay = null;
            try {
                // The path must name a class with an accessible no-argument constructor. A missing
                // or uninstantiable class is printed and skipped, while a class that does not
                // implement IPay throws ClassCastException out of this method; the three loops
                // below behave the same for their own interfaces.
                ipay = (IPay) Class.forName(pp.path).newInstance();
                _iPays.put(pp.name, ipay);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        for (StatisticsConfig ss : _statisticsConfig) {
            IStatistics iStatistics = null;
            try {
                iStatistics = (IStatistics) Class.forName(ss.path).newInstance();
                _iStatistics.put(ss.name, iStatistics);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        for (AdConfig ab : _adConfig) {
            IAd iAd = null;
            try {
                Log.i(TAG, "doAttachBaseContext: " + ab.path);
                iAd = (IAd) Class.forName(ab.path).newInstance();
                _iAds.put(ab.name, iAd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        for (ShareConfig ss : _shareConfig) {
            IShare iShare = null;
            try {
                iShare = (IShare) Class.forName(ss.path).newInstance();
                _iShare.put(ss.name, iShare);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        // Forwarding starts only after all four maps are filled, so every provider already exists
        // when the first one is called.
        for (IPay iPay : _iPays.values()) {
            iPay.doAttachBaseContext(context);
        }

        for (IStatistics statistics : _iStatistics.values()) {
            statistics.doAttachBaseContext(context);
        }

        for (IAd iAd : _iAds.values()) {
            iAd.doAttachBaseContext(context);
        }

        for (IShare iShare : _iShare.values()) {
            iShare.doAttachBaseContext(context);
        }

    }

    private static boolean openWxXcx(Context ctx, String oid, String xcxId, String url) {
        return false;
    }

    /**
     * Parses the Configs.json asset into SdkConfig with Gson. Fields absent from the JSON keep
     * their Java defaults.
     */
    private static SdkConfig getConfig(Context context) {
        String configContent = Tools.getFromAssets(context, "Configs.json");
        return new Gson().fromJson(configContent, SdkConfig.class);
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Linear search by exact, case-sensitive name; returns null when no kept entry matches.
     */
    public static StatisticsConfig getStatisticsConfig(String name) {
        for (StatisticsConfig cfg : _statisticsConfig) {
            if (cfg.name.equals(name)) {
                return cfg;
            }
        }
        return null;
    }

    /**
     * initConfig calls this repeatedly with sdkConfig.adName, so that ad must be among the entries
     * kept from meta-data. Otherwise every field access on the null result throws and ends
     * initConfig at that point.
     */
    public static AdConfig getAdConfig(String name) {
        for (AdConfig cfg : _adConfig) {
            System.out.println("adconfig>>>>" + cfg.name + ">>>>" + name);
            if (cfg.name.equals(name)) {
                return cfg;
            }
        }
        return null;
    }

    public static ShareConfig getShareConfig(String name) {
        for (ShareConfig cfg : _shareConfig) {
            if (cfg.name.equals(name)) {
                return cfg;
            }
        }
        return null;
    }

    /**
     * Configuration, memory and terminate callbacks reach pay, statistics and ad providers only;
     * share providers do not receive them.
     */
    public static void doOnConfigurationChanged(Configuration configuration) {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnConfigurationChanged(configuration);
        }

        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnConfigurationChanged(configuration);
        }

        for (IAd iAd : _iAds.values()) {
            iAd.doOnConfigurationChanged(configuration);
        }

    }

    public static void doOnTrimMemory() {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnTrimMemory();
        }

        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnTrimMemory();
        }

        for (IAd iAd : _iAds.values()) {
            iAd.doOnTrimMemory();
        }
    }

    public static void doOnLowMemory() {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnLowMemory();
        }

        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnLowMemory();
        }

        for (IAd iAd : _iAds.values()) {
            iAd.doOnLowMemory();
        }
    }

    public static void doOnTerminate() {
        for (IPay iPay : _iPays.values()) {
            iPay.doOnTerminate();
        }

        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doOnTerminate();
        }

        for (IAd iAd : _iAds.values()) {
            iAd.doOnTerminate();
        }
    }

    /**
     * The activity callbacks from here through doNewIntent go to ad providers first and then to
     * statistics providers; pay and share providers are not called.
     */
    public static void doDestroy() {
        for (IAd iAd : _iAds.values()) {
            iAd.doDestroy();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doDestroy();
        }
    }

    public static void doPause() {
        for (IAd iAd : _iAds.values()) {
            iAd.doPause();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doPause();
        }
    }

    public static void doResume() {
        for (IAd iAd : _iAds.values()) {
            iAd.doResume();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doResume();
        }
    }

    public static void doStart() {
        for (IAd iAd : _iAds.values()) {
            iAd.doStart();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doStart();
        }
    }

    public static void doStop() {
        for (IAd iAd : _iAds.values()) {
            iAd.doStop();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doStop();
        }
    }

    public static void doRestart() {
        for (IAd iAd : _iAds.values()) {
            iAd.doRestart();
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doRestart();
        }
    }

    public static void doNewIntent(Intent intent) {
        for (IAd iAd : _iAds.values()) {
            iAd.doNewIntent(intent);
        }
        for (IStatistics iStatistics : _iStatistics.values()) {
            iStatistics.doNewIntent(intent);
        }
    }

    /**
     * Set to true by gotoMarketDetails and not reset anywhere in this class.
     */
    public static boolean is_splash_market = false;
    private static boolean delay_level_cache = true;//插屏是否缓存的控制
    private static int delayLevelInterstitial = 0;//插屏延迟层级
    private static int interstitialRequestConut = 0;//播放插屏次数(用以计算延迟和好评)
    private static int showPraise = 0;//显示好评的层级


    /**
     * Rebuilds localConfig from scratch out of sdkConfig and the config of the ad named by
     * sdkConfig.adName, so keys merged earlier by setLocalConfig or init are lost. An exception at
     * any put stops the filling there and keeps the keys already written.
     */
    public static void initConfig() {
        localConfig = new JSONObject();

        try {
            localConfig.put("intersititia_delay_show_time", sdkConfig.intersititia_delay_show_time);
            // For OppoAd the position ids are parsed into JSON arrays and the two polling keys are
            // set to zero; for other ads the raw values are stored as given.
            if (getSdkConfig().adName.equals("OppoAd")){
                JSONArray pos_id   = new JSONArray(getAdConfig(sdkConfig.adName).video_pos_id );
                localConfig.put("video_pos_id",pos_id);
                JSONArray unified_intersititial_video_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).unified_intersititial_video_pos_id );
                localConfig.put("unified_intersititial_video_pos_id",unified_intersititial_video_pos_id);
                JSONArray intersititia_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).intersititia_pos_id );
                localConfig.put("intersititia_pos_id",intersititia_pos_id);
                JSONArray banner_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).banner_pos_id );
                localConfig.put("banner_pos_id",banner_pos_id);
                JSONArray   splash_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).splash_pos_id );
                localConfig.put("splash_pos_id",splash_pos_id);
                localConfig.put("polling_interval_time",0);
                localConfig.put("over_ban_time",0);
            }else {
                localConfig.put("video_pos_id", getAdConfig(sdkConfig.adName).video_pos_id);
                localConfig.put("unified_intersititial_video_pos_id", getAdConfig(sdkConfig.adName).unified_intersititial_video_pos_id);
                localConfig.put("intersititia_pos_id", getAdConfig(sdkConfig.adName).intersititia_pos_id);
                localConfig.put("banner_pos_id", getAdConfig(sdkConfig.adName).banner_pos_id);
            }

            // These native ids are parsed as JSON arrays for every ad name, so their config
            // strings must hold array text.
            JSONArray native_intersititial_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).native_intersititial_pos_id);
            JSONArray native_banner_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).native_banner_pos_id);
            localConfig.put("native_intersititial_pos_id", native_intersititial_pos_id);
            localConfig.put("native_banner_pos_id", native_banner_pos_id);
            if (getSdkConfig().adName.equals("XiaomiAd") || getSdkConfig().adName.equals("vivoAd")) {
                JSONArray new_native_intersititial_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).new_native_intersititial_pos_id);
                JSONArray new_native_banner_pos_id = new JSONArray(getAdConfig(sdkConfig.adName).new_native_banner_pos_id);
                localConfig.put("new_native_intersititial_pos_id", new_native_intersititial_pos_id);
                localConfig.put("new_native_banner_pos_id", new_native_banner_pos_id);
            }
            localConfig.put("intersititial_first_ad", sdkConfig.intersititial_first_ad);
            localConfig.put("intersititia_new_pos_id", getAdConfig(sdkConfig.adName).intersititia_new_pos_id);
            localConfig.put("native_floaticon_pos_id", getAdConfig(sdkConfig.adName).native_floaticon_pos_id);

            localConfig.put("banner_first_ad", sdkConfig.banner_first_ad);
            // The second put of "hidden_banner" below replaces this true with the configured
            // value, because a later put on the same key overwrites the earlier one.
            localConfig.put("hidden_banner", true);
            localConfig.put("default_banner_refresh_time", sdkConfig.default_banner_refresh_time);
            localConfig.put("refresh_ad_time", sdkConfig.refresh_ad_time);
            localConfig.put("is_native_refresh", sdkConfig.is_native_refresh);

            localConfig.put("hidden_banner", sdkConfig.hidden_banner);
            localConfig.put("is_privacy", sdkConfig.is_privacy);

            localConfig.put("float_ad", sdkConfig.float_ad);
            localConfig.put("float_x", sdkConfig.float_x);
            localConfig.put("float_y", sdkConfig.float_y);

            localConfig.put("intersititia_delay_time", sdkConfig.intersititia_delay_time);
            localConfig.put("is_show_log_view", sdkConfig.is_show_log_view);
            localConfig.put("is_more_game", sdkConfig.is_more_game);
            localConfig.put("version", sdkConfig.version);
            localConfig.put("app_id", sdkConfig.umId);
            localConfig.put("channel", sdkConfig.channel);
            localConfig.put("isSplash", sdkConfig.isSplash);
            localConfig.put("cd", sdkConfig.cd);
            // getDeviceInfo runs here, but the later put of "device_info" replaces its result with
            // sdkConfig.device_info.
            localConfig.put("device_info", getDeviceInfo(_app));


            localConfig.put("show_game_exit_dialog", sdkConfig.show_game_exit_dialog);

            localConfig.put("more_game_type", sdkConfig.more_game_type);
            localConfig.put("device_info", sdkConfig.device_info);
            localConfig.put("app_list", sdkConfig.app_list);

            JSONArray native_banner_configs = new JSONArray(getAdConfig(sdkConfig.adName).native_banner_configs);
            localConfig.put("native_banner_configs", native_banner_configs);
            localConfig.put("isInterstitalhideBanner", getAdConfig(sdkConfig.adName).isInterstitalhideBanner);
            localConfig.put("isSceneRefresh", getAdConfig(sdkConfig.adName).isSceneRefresh);
            localConfig.put("is_Over_Ban", getAdConfig(sdkConfig.adName).is_Over_Ban);
            localConfig.put("refresh_banner_ad_time", getAdConfig(sdkConfig.adName).refresh_banner_ad_time);


            // org.json accepts single-quoted strings, so this gives ["mod","diy"]. The same array
            // object is stored under both sort keys.
            JSONArray interstitial_ad_sort = new JSONArray("['mod','diy']");
            localConfig.put("interstitial_ad_sort", interstitial_ad_sort);
            localConfig.put("banner_ad_sort", interstitial_ad_sort);
            // showInterstitial reads the fixed defaults below until the game side merges other
            // values. Delay level 0 means no delay, and praise level 0 never matches the request
            // count, which is already 1 when first compared, so no rating prompt appears.
            localConfig.put("native_style_level", 3);
            localConfig.put("delay_level_interstitial", 0);
            localConfig.put("show_praise", 0);
            localConfig.put("delay_level_cache", true);//缓存控制
            JSONArray native_style_mod = new JSONArray("[2,0,1]");
            localConfig.put("native_style_mod", native_style_mod);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null and prints the stack trace when the key is missing. getLocalConfigBool falls
     * back to false and getLocalConfigInt to -1 in the same way.
     */
    public static String getLocalConfigStr(String key) {
        String ret = null;
        try {
            ret = localConfig.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean getLocalConfigBool(String key) {
        boolean ret = false;
        try {
            ret = localConfig.getBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int getLocalConfigInt(String key) {
        int ret = -1;
        try {
            ret = localConfig.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Object getLocalConfigObj(String key) {
        Object ret = null;
        try {
            ret = localConfig.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns null for a missing key, because getString throws and the catch keeps jsonArray null.
     * A numeric value such as 5 comes back as ["5"].
     */
    public static JSONArray getLocalConfigJSONArray(String key) {
        JSONArray jsonArray = null;
        try {
            jsonArray = localConfig.optJSONArray(key);
            if (jsonArray == null) {
                // a single value is wrapped into a one-element array
                String str = localConfig.getString(key);
                if (str != null) {
                    jsonArray = new JSONArray().put(str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public static boolean isLocalConfigKey(String key) {
        return localConfig.has(key);
    }

    /**
     * True both for a missing key and for a key that holds JSON null.
     */
    public static boolean localConfigIsNull(String key) {
        return localConfig.isNull(key);
    }

    /**
     * Re-runs initConfig on every call, so the returned string never contains keys merged by
     * setLocalConfig. This is also the text that setLocalConfig compares its input against.
     */
    public static String getLocalConfig() {
        initConfig();

        LogUtil.debug(getSdkConfig().adName + ":返回给到客户端数据>>>>" + localConfig);
        String ret = localConfig.toString();
        lengs = ret.length();

        return ret;
    }

    /**
     * Input identical to the current localConfig text is treated as the defaults coming back: the
     * method switches to AdParamUtil parameters and reports request_error with index 1. Any other
     * input is merged key by key over localConfig, and the first such call starts the native ad
     * loads.
     */
    public static void setLocalConfig(String json) {
        LogUtil.debug(getSdkConfig().adName + "：接收到Native客户端数据>>>>" + json, " localConfig.toString().equals(data)==", localConfig.toString().equals(json));
        try {
            if (localConfig.toString().equals(json)) {
                isLocaldata = true;
                AdParamUtil.initAdConfig(_app);
                Map<String, Object> map = new HashMap<>();
                map.put("index", 1);
                doOnEventObject("request_error", map);
            } else {
                isLocaldata = false;
                JSONObject jsonObject = new JSONObject(json);
                localConfig = putAll(localConfig, jsonObject);

                if (isInitdata) {
                    isInitdata = false;
                    initNativeInterstitial();
                    initNativeBanner();
                }
            }
        } catch (Exception e) {
            getLocalConfig();
            e.printStackTrace();
        }

    }

    /**
     * Copies every key of fromObj into toObj, overwriting keys that already exist, and returns the
     * same toObj it changed; a null fromObj leaves toObj as it was. For example, {a:1,b:2} merged
     * with {b:3} gives {a:1,b:3}.
     */
    public static JSONObject putAll(JSONObject toObj, JSONObject fromObj) throws JSONException {
        if (fromObj != null) {
            Iterator<String> keyIterator = fromObj.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                toObj.put(key, fromObj.get(key));
            }
        }
        return toObj;
    }


    public static int width() {
        return dm.widthPixels;
    }

    public static int height() {
        return dm.heightPixels;
    }

    /**
     * Adds a new FrameLayout of w by h pixels at the bottom centre of the activity's content view
     * and returns it for the caller to fill.
     */
    public static FrameLayout bannerView(Context context, int w, int h) {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(_app);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(w, h);
        lp1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        viewGroup.addView(frameLayout, lp1);
        return frameLayout;
    }

    /**
     * Same placement for a view the caller already has. Android throws IllegalStateException if
     * that view already has a parent.
     */
    public static void bannerView(Context context, View view, int w, int h) {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(w, h);
        lp1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        viewGroup.addView(view, lp1);
    }

    /**
     * No gravity is set, so the w by h container is placed at the top-left of the content view.
     */
    public static FrameLayout SplashView(Context context, int w, int h) {
        ViewGroup viewGroup = ((Activity) context).findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(w, h);
        viewGroup.addView(frameLayout, lp1);
        return frameLayout;
    }

    public static ViewGroup viewGroup(Context context) {
        return ((Activity) context).findViewById(android.R.id.content);
    }

    /**
     * Collects build, operator, SIM and display data as a JSON string. The telephony calls need
     * READ_PHONE_STATE, and any failing call makes the whole method return an empty string.
     */
    public static String getDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        LogUtil.debug(getSdkConfig().adName, "上报设备信息");
        try {
            TelephonyManager tm = (TelephonyManager) _app.getSystemService(Activity.TELEPHONY_SERVICE);
            WindowManager manager = (WindowManager) _app.getSystemService(Activity.WINDOW_SERVICE);

            json.put("MODEL", Build.MODEL);
            json.put("MANUFACTURER", Build.MANUFACTURER);
            json.put("BRAND", Build.BRAND);
            json.put("PRODUCT", Build.PRODUCT);
            json.put("CPU_ABI", Build.CPU_ABI);
            json.put("VERSION_RELEASE", Build.VERSION.RELEASE);

            json.put("NETWORK_OPERATOR", tm.getNetworkOperatorName());
            json.put("SIM_SERIAL", tm.getSimSerialNumber());

            String deviceId = tm.getDeviceId();
            String imsi = tm.getSubscriberId();
            json.put("IMEI", deviceId);
            json.put("IMSI", imsi);

            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            json.put("WIDTH_HEIGH", dm.widthPixels + "*" + dm.heightPixels);
            json.put("DISPALY_DENSITY", dm.density);

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
        return json.toString();
    }


    /**
     * Acts only on API 28 and later: it requests a translucent status bar and lets content extend
     * into short-edge display cutouts. Older versions are left unchanged.
     */
    public static void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//API28
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }


    public static long getNowTime(){
        return System.currentTimeMillis();
    }

    /**
     * Builds the rating prompt once from good_layout, full size and centred, and rebinds both
     * button listeners on every call. Each button hides the view and drops the container; cancel
     * stores show_praise_click as false, while the positive button stores true and opens the store
     * page.
     */
    public static void showGoodView(String packageName) {
        if (goodContainer == null || goodView == null) {
            goodContainer = new RelativeLayout(_app);

            RelativeLayout.LayoutParams rl_container = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rl_container.addRule(RelativeLayout.CENTER_IN_PARENT);
            goodContainer.setGravity(Gravity.CENTER);
            ((Activity) _app).addContentView(goodContainer, rl_container);

            goodView = (RelativeLayout) LayoutInflater.from(_app).inflate(R.layout.good_layout, null);
            goodView.setGravity(Gravity.CENTER);
            // rl_container is the same params object already given to the container, so this rule
            // is added to the container's params as well.
            rl_container.addRule(RelativeLayout.CENTER_HORIZONTAL);
            goodView.setLayoutParams(rl_container);
            goodContainer.addView(goodView);
        }

        View quxiao = goodContainer.findViewById(R.id.quxiao_but);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodView != null) {
                    goodView.setVisibility(View.INVISIBLE);
                }

                if (goodContainer != null) {
                    goodContainer.removeAllViews();
                    goodContainer = null;
                }
                LocalTools.setLocalDataBool("show_praise_click" , false);

            }
        });

        View haopin = goodContainer.findViewById(R.id.haopin_but);
        haopin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodView != null) {
                    goodView.setVisibility(View.INVISIBLE);
                }

                if (goodContainer != null) {
                    goodContainer.removeAllViews();
                    goodContainer = null;
                }
                LocalTools.setLocalDataBool("show_praise_click" , true);
                gotoMarketDetails(packageName);
            }
        });


    }


    //跳转到应用商店
    public static void gotoMarketDetails(String packageName) {
        is_splash_market = true;
        // If no installed app handles market: links, startActivity throws
        // ActivityNotFoundException here.
        String url = "market://details?id=" + packageName;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _app.startActivity(i);
    }


    // 跳转到小程序、h5
    // 参数 awaken - 1h5 2小程序
    // 参数 appid - 公众号appid
    // 参数 xcx_id - 小程序原始id
    // 参数 path - 打开的h5路径
    public static void navigateToGame(String json) {
        // awaken 1 opens path with a URL view intent; awaken 2 passes appid and xcx_id to
        // openWxXcx and ignores the result; other values do nothing. A missing key throws
        // JSONException, which is only printed.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            int awaken = jsonObject.getInt("awaken");
            if (awaken == 1) {
                String path = jsonObject.getString("path");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                _app.startActivity(i);
            } else if (awaken == 2) {
                String oid = jsonObject.getString("appid");
                String xcxId = jsonObject.getString("xcx_id");
                openWxXcx(_app, oid, xcxId, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED, and false
     * when none is or the service is unavailable.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) _app.getSystemService(_app.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void setNetworkMethod() {
        Intent intent = null;
        // Above API 10 the public wireless settings action is used; older versions address the
        // settings component by name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        _app.startActivity(intent);
    }


    /**
     * Loads the target activity by its fully qualified class name, starts it and finishes the
     * current one. An unknown name is printed and the current activity stays open.
     */
    public static void curActivityToActivity(Activity cActivity, String activityName) {
        try {
            Class<?> m = Class.forName(activityName);
            cActivity.startActivity(new Intent(cActivity, m));
            cActivity.finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the navigation bar in immersive mode while the layout stays stable behind both bars.
     * Because IMMERSIVE is not the sticky variant, a swipe that brings the bar back clears these
     * flags.
     */
    public static void hideNavbar(Activity activity) {
        activity.getWindow().
                getDecorView().
                setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                                View.SYSTEM_UI_FLAG_IMMERSIVE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * Resolves the label through its resource id. When the label is not a resource, labelRes is 0,
     * getString throws and null is returned.
     */
    public static String getAppName() {
        try {
            int id = _app.getPackageManager().getPackageInfo(_app.getPackageName(), 0).applicationInfo.labelRes;
            return _app.getResources().getString(id);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void vibrateLong() {
        // Passes 400 to Tools.vibrations, where vibrateShort passes 50.
        Tools.vibrations(_app, 400);
    }

    public static void vibrateShort() {
        Tools.vibrations(_app, 50);
    }

    public static void showToast(final String mag) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, so showToast can be called from a game or worker thread;
                // the toast uses the long duration and is centred on screen.
                Toast toast = Toast.makeText(_app, mag, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                TextView view = toast.getView().findViewById(android.R.id.message);
                toast.show();
            }
        });
    }

    public static boolean hasNecessaryPMSGranted(Activity mActivity) {
        // True only when INTERNET, READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are all granted.
        // The method only checks and never requests them.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    /*****游戏退出******/

    public static void gameExit() {
        // Unlike the show calls below, this runs on the caller's thread.
        LogUtil.debug(getSdkConfig().adName, ">>>>:退出游戏");
        for (IAd iAd : _iAds.values()) {
            iAd.gameExit();
        }
    }

    /*****获得更多游戏显示************/
    public static int getMoreGameShowType() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:获取更多游戏显示的类型");
        // Returns 1 on every call, whatever the config holds.
        return 1;
    }

    /*****显示悬浮按钮*********/
    public static void showFloatIcon(double x, double y) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    // The (int) cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes
                    // -3.
                    iAd.showFloatIcon((int) x, (int) y);
                }
            }
        });
    }

    /*****显示悬浮按钮*********/
    public static void showFloatIcon(float x, float y) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    // Same truncation as the double overload; for example, 7.6f becomes 7.
                    iAd.showFloatIcon((int) x, (int) y);
                }
            }
        });
    }

    /******隐藏悬浮按钮*********/
    public static void hideFloatIcon() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.hideFloatIcon();
                }
            }
        });
    }

    public static void showNativeMoreGame() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:更多游戏");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.showNativeMoreGame();
                }
            }
        });
    }

    /**
     * 互推
     */
    public static void showMutualGame() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:showMutualGame");
        try {
            // initConfig does not set "mutual", so the key exists only after setLocalConfig or
            // init has merged it. When it is missing, getString throws and nothing opens; values
            // other than "native" and "mini" are ignored.
            String mutual = localConfig.getString("mutual");
            if (mutual.equals("native")) {
                for (IAd iAd : _iAds.values()) {
                    iAd.gotoYSIntent();
                }
            } else if (mutual.equals("mini")) {
                for (IAd iAd : _iAds.values()) {
                    iAd.gotoMiniGameIntent();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /******显示隐私政策******/
    public static void showPrivacyAgreement() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:隐私政策");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.showPrivacyAgreement();
                }
            }
        });


    }

    /******登陆********/
    public static void login() {
        // Called on the caller's thread, unlike most ad calls here, which are posted to the UI
        // thread.
        LogUtil.debug(getSdkConfig().adName, ">>>>:登陆");
        for (IAd iAd : _iAds.values()) {
            iAd.login();
        }
    }

    /*******显示视频**********/
    public static void showVideo() {
        // The show call runs on the UI thread, and each ad provider is asked to show its video.
        LogUtil.debug(getSdkConfig().adName, ">>>>:11视频广告" + _app);
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    Log.i("ceshi", "run: " + iAd);
                    iAd.showVideo();
                }
            }
        });
    }

    /******显示全屏视频********/
    public static void showFullScreenVideo() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:显示全屏视频");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.showFullScreenVideo();
                }
            }
        });
    }

    /*******显示插屏********/
    public static void showInterstitial() {
        LogUtil.debug(getSdkConfig().adName, ">>>>:显示插屏");
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This body runs once per ad provider, so each request raises the count by the
                // number of providers. The return below leaves the whole runnable and skips the
                // providers not yet reached.
                for (IAd iAd : _iAds.values()) {
                    interstitialRequestConut++;
                    try {
                        // getLocalConfigInt catches its own errors and returns -1, so these catch
                        // blocks are not reached for a missing key. A delay of -1 means the ad
                        // shows at once, and a praise level of -1 never matches.
                        delayLevelInterstitial = getLocalConfigInt("delay_level_interstitial");
                    } catch (Exception e) {
                        delayLevelInterstitial = 0;
                        e.printStackTrace();
                    }

                    try {
                        showPraise = getLocalConfigInt("show_praise");
                    } catch (Exception e) {
                        showPraise = 0;
                        e.printStackTrace();
                    }
                    try {
                        delay_level_cache = getLocalConfigBool("delay_level_cache");
                    } catch (Exception e) {
                        delay_level_cache = true;
                        e.printStackTrace();
                    }

                    // With show_praise 2, the second request opens the rating prompt, unless
                    // show_praise_click is stored true or isdelayLevel has already been stored
                    // true.
                    if (showPraise == interstitialRequestConut && !LocalTools.getLocalDataBool("show_praise_click") && !LocalTools.getLocalDataBool("isdelayLevel")) {
                        try {
                            ((Activity) _app).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showGoodView(_app.getPackageName());
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // With delay_level_interstitial 3 and one provider, requests 1 and 2 return
                    // here without showing anything and request 3 shows. Once isdelayLevel reads
                    // true, this delay no longer applies.
                    if (delayLevelInterstitial > interstitialRequestConut && !LocalTools.getLocalDataBool("isdelayLevel")) {
                        return;
                    }

                    // With caching on, the first request that gets past the delay stores
                    // isdelayLevel, which also turns off the rating prompt check above from then
                    // on.
                    if (delay_level_cache) {
                        LocalTools.setLocalDataBool("isdelayLevel", true);
                    }
                    iAd.showInterstitial();
                }
            }
        });
    }

    /*****显示Banner********/
    public static void showBanner(final String act) {

        // Banner show and hide calls are posted to the UI thread and pass act unchanged to every
        // ad provider.
        LogUtil.debug(getSdkConfig().adName, ">>>>:调用banner");

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.debug(getSdkConfig().adName, ">>>>:调用banner:" + _iAds.size());
                for (IAd iAd : _iAds.values()) {
                    iAd.showBanner(act);
                }
            }
        });
    }

    /******隐藏Banner*********/
    public static void hideBanner(final String act) {
        LogUtil.debug(getSdkConfig().adName, ">>>>:隐藏banner");

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.hideBanner(act);
                }
            }
        });

    }

    //加载原生插屏
    private static void initNativeInterstitial() {
        // Called only from init's local-data branch and from the first differing setLocalConfig,
        // both guarded by isInitdata. The load is posted to the UI thread for each ad provider.
        LogUtil.debug(getSdkConfig().adName, ">>>>:加载原生插屏");

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.initNativeInterstitial();
                }
            }
        });
    }

    //加载原生banner
    private static void initNativeBanner() {
        // Follows the same guard and UI-thread posting as initNativeInterstitial, and is always
        // called right after it.
        LogUtil.debug(getSdkConfig().adName, ">>>>:加载原生banner");

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (IAd iAd : _iAds.values()) {
                    iAd.initNativeBanner();
                }
            }
        });
    }

}
