package com.velsavex.Type;

/**
 * Holds the ad type enums; YzAdType declares no constants here.
 */
public class AdType {
    // 广告类型, 供 checkAdIsOverdu 使用
    public enum YzAdType {
    }
}
