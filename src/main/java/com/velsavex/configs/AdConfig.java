/*
 * Holds one ad network's settings as public mutable fields with no constructor or checks. Until a
 * caller assigns them, ids stay null, ints stay 0 and flags stay false. SdkConfig keeps a list of
 * these.
 */
package com.velsavex.configs;

public class AdConfig {

    public String name;
    public int id;
    public String path;
    public int is_Over_Ban;
    //refresh_ad_time=全局广告刷新时间
    //refresh_banner_ad_time=Banner广告刷新时间
    public int refresh_banner_ad_time;
    public String mainClass;
    public String app_id;//广告id
    public String app_key;//广告key
    public String appSecret;//广告key
    public String intersititia_pos_id;//全屏广告id
    public String intersititia_new_pos_id;//三消_全屏广告id
    public String banner_pos_id;//横幅广告id
    public String splash_pos_id;//开屏广告id
    public String video_pos_id;//激励视频广告id
    public String native_banner_pos_id;//原生横幅广告id
    public String native_intersititial_pos_id;//原生插屏广告id
    public String new_native_intersititial_pos_id;//原生插屏广告id
    public String new_native_banner_pos_id;//三消_原生横幅广告id
    public String native_floaticon_pos_id;//浮标广告id
    /**
     * This is free text, so the code that reads it decides its format and what null or empty
     * means.
     */
    public String native_banner_configs;//Banner配置信息,根据此配置,Banner将显示到原生或者普通模式。
    public boolean isLogin;//用户是否中调用UserLogin回调
    public boolean isInterstitalhideBanner;//插屏展示时是否隐藏Banner

    public String unified_intersititial_video_pos_id;//合并插屏&视频广告id

    public boolean isSceneRefresh;//是否打开场景刷新【Banner/Native  刷新时间】
}
