/*
 * Groups one SDK channel's settings: a list of per-network ad configs alongside lists of the other
 * config types, plus global timing, display and switch values. Every field is public and unset
 * until assigned, so the lists start null rather than empty.
 */
package com.velsavex.configs;

import java.util.List;

public class SdkConfig {

    //sdk渠道
    public String channel;
    //sdk关联广告名
    public String adName;
    //sdk关联广告配置
    public List<AdConfig> adConfig;
    //sdk关联支付配置
    public List<PayConfig> payConfig;
    //sdk关联分享配置
    public List<ShareConfig> shareConfig;
    //sdk关联统计配置
    public List<StatisticsConfig> statisticsConfig;

    public int more_game_type;
    public boolean float_ad;//浮动广告的浮标是否显示

    public int float_x;//浮窗位置X
    public int float_y;//浮窗位置Y

    //全局广告刷新时间,banner,原生banner，原生插屏，内间（延迟）
    public int refresh_ad_time;
    //默认插屏广告延迟时间
    public int intersititia_delay_time;
    /**
     * Unlike intersititia_delay_time above, this delay is a String, so readers must parse it and
     * handle null or non-numeric text.
     */
    public String intersititia_delay_show_time;

    public int default_banner_refresh_time;//默认Banner刷新时间

    public String banner_first_ad;
    public String intersititial_first_ad;

    public String cd;
    /**
     * is_privacy and is_show_log_view are Strings rather than booleans, so callers must agree on
     * the exact text that means on.
     */
    public String is_privacy;//是否展示隐私协议

    public boolean hidden_banner;//是否隐藏banner标签控制
    public String is_show_log_view;//是否显示Log
    public String engineType;//引擎类型【Unity】

    //sdk竖屏/横屏
    public String screenOrientation;
    //sdk版本号
    public String version;
    //sdk包名
    public String app_list;
    public boolean isSplash;//是否开启闪屏
    public String umId;
    public boolean is_more_game;
    public String yszc;

    public String device_info;

    public boolean is_native_refresh;//原生广告是否打开定时刷新


    /**
     * Per its comment only 1 and 0 are meaningful, and the default 0 means no exit dialog unless a
     * value is assigned.
     */
    public int show_game_exit_dialog;//是否显示退出游戏弹窗【1:显示，0：不显示】
}
