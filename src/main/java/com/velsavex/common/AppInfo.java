package com.velsavex.common;

/**
 * Plain holder for an app's version and name.
 */
public class AppInfo {
    public String version;
    public String name;
}
