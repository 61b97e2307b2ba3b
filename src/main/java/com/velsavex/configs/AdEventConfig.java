/*
 * Defines every ad and game event name twice. The nested key class holds identifiers, and each
 * value spells its own field name. The outer class holds a Chinese display label under each of
 * those same names. Events form groups per ad format, built from request, request success and
 * error, show success and error, and click, with some groups adding close, no-data or reward, plus
 * totals and game-exit and permission events. Every field is public static and not final, so any
 * code can reassign an identifier or label for the whole process.
 */
package com.velsavex.configs;

public class AdEventConfig {

    /**
     * Each identifier here has a same-named field in the outer class, so key.banner_request gives
     * "banner_request" while AdEventConfig.banner_request gives "Banner请求调用". When adding or
     * renaming an event, change the field name, the string value and the outer label together, or
     * the name and value stop matching.
     */
    public static class key {
        /**
         * These strings are not compile-time constants because the fields lack final, so they
         * cannot be switch case labels; compare them with equals instead. A reassignment anywhere
         * changes the value every later reader sees.
         */
        public static String game_exit_show = "game_exit_show";//游戏退出弹窗弹出
        public static String game_exit_click = "game_exit_click";//游戏退出弹窗确定
        public static String permissions_error = "permissions_error";//缺少权限
        public static String permissions_success = "permissions_success";//权限重新授权成功


        /**
         * The plain banner group has only the six base events: request, request success and error,
         * show success and error, and click. It has no close or no_data entry, unlike the native
         * banner groups below.
         */
        public static String banner_request = "banner_request";//横幅请求
        public static String banner_request_success = "banner_request_success";//横幅请求成功(请求调用后成功)
        public static String banner_request_error = "banner_request_error";//横幅请求失败(请求调用后失败)
        public static String banner_show_success = "banner_show_success";//横幅展示成功(横幅展示成功)
        public static String banner_show_error = "banner_show_error";//横幅展示失败(横幅展示失败)
        public static String banner_click_success = "banner_click_success";//横幅点击(当前横幅广告点击一次算一次)


        /**
         * Native banner adds close and no_data to the six base events, eight in all.
         */
        public static String native_banner_request = "native_banner_request";//原生横幅请求调用
        public static String native_banner_request_success = "native_banner_request_success";//原生横幅请求成功
        public static String native_banner_request_error = "native_banner_request_error";//原生横幅请求失败
        public static String native_banner_show_success = "native_banner_show_success";//原生横幅展示成功
        public static String native_banner_show_error = "native_banner_show_error";//原生横幅展示失败
        public static String native_banner_click_success = "native_banner_click_success";//原生横幅点击
        public static String native_banner_close = "native_banner_close";//原生横幅关闭
        public static String native_banner_no_data = "native_banner_no_data";//原生横幅暂无数据

        /**
         * The mb banner group repeats the native banner group's eight suffixes exactly, so the two
         * differ only in prefix.
         */
        public static String native_mb_banner_request = "native_mb_banner_request";//原生模板Banner请求调用
        public static String native_mb_banner_request_success = "native_mb_banner_request_success";//原生模板Banner请求成功
        public static String native_mb_banner_request_error = "native_mb_banner_request_error";//原生模板Banner请求失败
        public static String native_mb_banner_show_success = "native_mb_banner_show_success";//原生模板Banner展示成功
        public static String native_mb_banner_show_error = "native_mb_banner_show_error";//原生模板Banner展示失败
        public static String native_mb_banner_click_success = "native_mb_banner_click_success";//原生模板Banner点击
        public static String native_mb_banner_close = "native_mb_banner_close";//原生模板Banner点击关闭
        public static String native_mb_banner_no_data = "native_mb_banner_no_data";//原生模板Banner暂无数据

        /**
         * Splash has no_data but no close, giving seven events.
         */
        public static String splash_request = "splash_request";//开屏广告请求调用
        public static String splash_request_success = "splash_request_success";//开屏广告请求成功
        public static String splash_request_error = "splash_request_error";//开屏广告请求失败
        public static String splash_show_success = "splash_show_success";//开屏广告展示成功
        public static String splash_show_error = "splash_show_error";//开屏广告展示失败
        public static String splash_click_success = "splash_click_success";//开屏广告点击
        public static String splash_no_data = "splash_no_data";//开屏暂无数据

        /**
         * Native interstitial has the same eight suffixes as native banner, close and no_data
         * included.
         */
        public static String native_intersititial_request = "native_intersititial_request";//原生插屏请求调用
        public static String native_intersititial_request_success = "native_intersititial_request_success";//原生插屏请求成功
        public static String native_intersititial_request_error = "native_intersititial_request_error";//原生插屏请求失败
        public static String native_intersititial_show_success = "native_intersititial_show_success";//原生插屏展示成功
        public static String native_intersititial_show_error = "native_intersititial_show_error";//原生插屏展示失败
        public static String native_intersititial_click_success = "native_intersititial_click_success";//原生插屏点击
        public static String native_intersititial_close = "native_intersititial_close";//原生插屏点击关闭
        public static String native_intersititial_no_data = "native_intersititial_no_data";//原生插屏暂无数据

        /**
         * The default interstitial mirrors the plain banner group: six events, with no close or
         * no_data.
         */
        public static String intersititial_request = "intersititial_request";//默认插屏请求调用
        public static String intersititial_request_success = "intersititial_request_success";//默认插屏请求成功
        public static String intersititial_request_error = "intersititial_request_error";//默认插屏请求失败
        public static String intersititial_show_success = "intersititial_show_success";//默认插屏展示成功
        public static String intersititial_show_error = "intersititial_show_error";//默认插屏展示失败
        public static String intersititial_click_success = "intersititial_click_success";//默认插屏点击成功

        /**
         * The mb interstitial group again carries all eight suffixes, matching native interstitial
         * apart from the prefix.
         */
        public static String native_mb_intersititial_request = "native_mb_intersititial_request";//原生模板插屏请求调用
        public static String native_mb_intersititial_request_success = "native_mb_intersititial_request_success";//原生模板插屏请求成功
        public static String native_mb_intersititial_request_error = "native_mb_intersititial_request_error";//原生模板插屏请求失败
        public static String native_mb_intersititial_show_success = "native_mb_intersititial_show_success";//原生模板插屏展示成功
        public static String native_mb_intersititial_show_error = "native_mb_intersititial_show_error";//原生模板插屏展示失败
        public static String native_mb_intersititial_click_success = "native_mb_intersititial_click_success";//原生模板插屏点击
        public static String native_mb_intersititial_close = "native_mb_intersititial_close";//原生模板插屏点击关闭
        public static String native_mb_intersititial_no_data = "native_mb_intersititial_no_data";//原生模板插屏暂无数据

        /**
         * Video is the only group with a reward event. Per its comment, reward marks a play that
         * finished and earns a reward, which is separate from show success or click.
         */
        public static String video_request = "video_request";//激励视频请求调用
        public static String video_request_success = "video_request_success";//激励视频请求成功
        public static String video_request_error = "video_request_error";//激励视频请求失败
        public static String video_show_success = "video_show_success";//激励视频展示成功
        public static String video_show_error = "video_show_error";//激励视频展示失败
        public static String video_click_success = "video_click_success";//激励视频点击
        public static String video_reward = "video_reward";//视频广告播放成功发奖励
        public static String video_no_data = "video_no_data";//激励视频暂无数据

        /**
         * This group has seven events: no_data but no close or reward.
         */
        public static String intersititial_video_request = "intersititial_video_request";//插屏视频请求
        public static String intersititial_video_request_success = "intersititial_video_request_success";//插屏视频请求成功
        public static String intersititial_video_request_error = "intersititial_video_request_error";//插屏视频失败
        public static String intersititial_video_show_success = "intersititial_video_show_success";//插屏视频展示成功
        public static String intersititial_video_show_error = "intersititial_video_show_error";//插屏视频展示失败
        public static String intersititial_video_click_success = "intersititial_video_click_success";//插屏视频点击
        public static String intersititial_video_no_data = "intersititial_video_no_data";//插屏视频暂无数据

        /**
         * This group uses the same seven suffixes as splash under its own prefix.
         */
        public static String jiesuo_splash_request = "jiesuo_splash_request";//解锁开屏请求
        public static String jiesuo_splash_request_success = "jiesuo_splash_request_success";//解锁开屏请求成功
        public static String jiesuo_splash_request_error = "jiesuo_splash_request_error";//解锁开屏失败
        public static String jiesuo_splash_show_success = "jiesuo_splash_show_success";//解锁开屏展示成功
        public static String jiesuo_splash_show_error = "jiesuo_splash_show_error";//解锁开屏展示失败
        public static String jiesuo_splash_click_success = "jiesuo_splash_click_success";//解锁开屏点击
        public static String jiesuo_splash_no_data = "jiesuo_splash_no_data";//解锁开屏暂无数据

        /**
         * Totals exist only for banner and interstitial, each with request, show and error entries
         * and no click.
         */
        public static String banner_request_all = "banner_request_all";//总横幅请求
        public static String banner_show_all = "banner_show_all";//总横幅展示成功
        public static String banner_error_all = "banner_error_all";//总横幅请求错误

        public static String intersititial_request_all = "intersititial_request_all";//总插屏请求
        public static String intersititial_show_all = "intersititial_show_all";//总插屏展示成功
        public static String intersititial_error_all = "intersititial_error_all";//总插屏请求错误

        /**
         * This is the only no-ad event. It stands alone without request or show partners and is
         * separate from the per-group no_data names.
         */
        public static String intersititial_no_ad = "intersititial_no_ad";//插屏无广告展示
    }




    /**
     * From here each field reuses a key name but holds a Chinese label instead of an identifier.
     * The source must be compiled as UTF-8 or these labels come out garbled.
     */
    public static String game_exit_show = "弹出游戏退出";//游戏退出弹窗弹出
    public static String game_exit_click = "确定游戏退出";//游戏退出弹窗确定
    public static String permissions_error = "缺少权限";//缺少权限
    public static String permissions_success = "重新授权成功";//权限重新授权成功


    public static String banner_request = "Banner请求调用";//横幅请求
    public static String banner_request_success = "Banner请求成功";//横幅请求成功(请求调用后成功)
    public static String banner_request_error = "Banner请求失败";//横幅请求失败(请求调用后失败)
    public static String banner_show_success = "Banner展示成功";//横幅展示成功(横幅展示成功)
    public static String banner_show_error = "Banner展示失败";//横幅展示失败(横幅展示失败)
    public static String banner_click_success = "Banner点击";//横幅点击(当前横幅广告点击一次算一次)
    /**
     * Here the banner totals sit right after the banner group, while in key they come near the
     * end, so pair fields by name, not by position.
     */
    public static String banner_request_all = "总Banner请求";//总横幅请求
    public static String banner_show_all = "总Banner展示成功";//总横幅展示成功
    public static String banner_error_all = "总Banner请求错误";//总横幅请求错误

    /**
     * The labels keep the same group order and suffix sets as key, so adding a suffix to a group
     * in one class needs the same suffix in the other.
     */
    public static String native_banner_request = "原生Banner请求调用";//原生横幅请求调用
    public static String native_banner_request_success = "原生Banner请求成功";//原生横幅请求成功
    public static String native_banner_request_error = "原生Banner请求失败";//原生横幅请求失败
    public static String native_banner_show_success = "原生Banner展示成功";//原生横幅展示成功
    public static String native_banner_show_error = "原生Banner展示失败";//原生横幅展示失败
    public static String native_banner_click_success = "原生Banner点击";//原生横幅点击
    public static String native_banner_close = "原生Banner点击关闭";//原生横幅关闭
    public static String native_banner_no_data = "原生Banner暂无数据";//原生横幅暂无数据

    public static String native_mb_banner_request = "原生模板Banner请求调用";//原生模板Banner请求调用
    public static String native_mb_banner_request_success = "原生模板Banner请求成功";//原生模板Banner请求成功
    public static String native_mb_banner_request_error = "原生模板Banner请求失败";//原生模板Banner请求失败
    public static String native_mb_banner_show_success = "原生模板Banner展示成功";//原生模板Banner展示成功
    public static String native_mb_banner_show_error = "原生模板Banner展示失败";//原生模板Banner展示失败
    public static String native_mb_banner_click_success = "原生模板Banner点击";//原生模板Banner点击
    public static String native_mb_banner_close = "原生模板Banner点击关闭";//原生模板Banner点击关闭
    public static String native_mb_banner_no_data = "原生模板Banner暂无数据";//原生模板Banner暂无数据

    public static String splash_request = "开屏请求调用";//开屏广告请求调用
    public static String splash_request_success = "开屏请求成功";//开屏广告请求成功
    public static String splash_request_error = "开屏请求失败";//开屏广告请求失败
    public static String splash_show_success = "开屏展示成功";//开屏广告展示成功
    public static String splash_show_error = "开屏展示失败";//开屏广告展示失败
    public static String splash_click_success = "开屏点击";//开屏广告点击
    public static String splash_no_data = "开屏暂无数据";//开屏暂无数据

    public static String native_intersititial_request = "原生插屏请求调用";//原生插屏请求调用
    public static String native_intersititial_request_success = "原生插屏请求成功";//原生插屏请求成功
    public static String native_intersititial_request_error = "原生插屏请求失败";//原生插屏请求失败
    public static String native_intersititial_show_success = "原生插屏展示成功";//原生插屏展示成功
    public static String native_intersititial_show_error = "原生插屏展示失败";//原生插屏展示失败
    public static String native_intersititial_click_success = "原生插屏点击";//原生插屏点击
    public static String native_intersititial_close = "原生插屏点击关闭";//原生插屏点击关闭
    public static String native_intersititial_no_data = "原生插屏暂无数据";//原生插屏暂无数据

    public static String intersititial_request = "默认插屏请求调用";//默认插屏请求调用
    public static String intersititial_request_success = "默认插屏请求成功";//默认插屏请求成功
    public static String intersititial_request_error = "默认插屏请求失败";//默认插屏请求失败
    public static String intersititial_show_success = "默认插屏展示成功";//默认插屏展示成功
    public static String intersititial_show_error = "默认插屏展示失败";//默认插屏展示失败
    public static String intersititial_click_success = "默认插屏点击";//默认插屏点击成功

    public static String native_mb_intersititial_request = "原生模板插屏请求调用";//原生模板插屏请求调用
    public static String native_mb_intersititial_request_success = "原生模板插屏请求成功";//原生模板插屏请求成功
    public static String native_mb_intersititial_request_error = "原生模板插屏请求失败";//原生模板插屏请求失败
    public static String native_mb_intersititial_show_success = "原生模板插屏展示成功";//原生模板插屏展示成功
    public static String native_mb_intersititial_show_error = "原生模板插屏展示失败";//原生模板插屏展示失败
    public static String native_mb_intersititial_click_success = "原生模板插屏点击";//原生模板插屏点击
    public static String native_mb_intersititial_close = "原生模板插屏点击关闭";//原生模板插屏点击关闭
    public static String native_mb_intersititial_no_data = "原生模板插屏暂无数据";//原生模板插屏暂无数据

    /**
     * As in key, only the video group carries a reward label.
     */
    public static String video_request = "激励视频请求调用";//激励视频请求调用
    public static String video_request_success = "激励视频请求成功";//激励视频请求成功
    public static String video_request_error = "激励视频请求失败";//激励视频请求失败
    public static String video_show_success = "激励视频展示成功";//激励视频展示成功
    public static String video_show_error = "激励视频展示失败";//激励视频展示失败
    public static String video_click_success = "激励视频点击";//激励视频点击
    public static String video_reward = "视频广告播放成功发奖励";//视频广告播放成功发奖励
    public static String video_no_data = "激励视频暂无数据";//激励视频暂无数据

    /**
     * The labels in this group and the jiesuo_splash group end in 调用 for requests, like most other
     * groups, even where the key comment omits it.
     */
    public static String intersititial_video_request = "插屏视频请求调用";//插屏视频请求
    public static String intersititial_video_request_success = "插屏视频请求成功";//插屏视频请求成功
    public static String intersititial_video_request_error = "插屏视频请求失败";//插屏视频失败
    public static String intersititial_video_show_success = "插屏视频展示成功";//插屏视频展示成功
    public static String intersititial_video_show_error = "插屏视频展示失败";//插屏视频展示失败
    public static String intersititial_video_click_success = "插屏视频点击";//插屏视频点击
    public static String intersititial_video_no_data = "插屏视频暂无数据";//插屏视频暂无数据

    public static String jiesuo_splash_request = "解锁开屏请求调用";//解锁开屏请求
    public static String jiesuo_splash_request_success = "解锁开屏请求成功";//解锁开屏请求成功
    public static String jiesuo_splash_request_error = "解锁开屏请求失败";//解锁开屏失败
    public static String jiesuo_splash_show_success = "解锁开屏展示成功";//解锁开屏展示成功
    public static String jiesuo_splash_show_error = "解锁开屏展示失败";//解锁开屏展示失败
    public static String jiesuo_splash_click_success = "解锁开屏点击";//解锁开屏点击
    public static String jiesuo_splash_no_data = "解锁开屏暂无数据";//解锁开屏暂无数据

    /**
     * The interstitial totals are in the same position here as in key, after the jiesuo_splash
     * group.
     */
    public static String intersititial_request_all = "总插屏请求";//总插屏请求
    public static String intersititial_show_all = "总插屏展示成功";//总插屏展示成功
    public static String intersititial_error_all = "总插屏请求错误";//总插屏请求错误

    /**
     * Like its key counterpart, this label has no partner events in any group.
     */
    public static String intersititial_no_ad = "插屏无广告展示";//插屏无广告展示
}
