package com.velsavex.configs;

public class ShareConfig {

    public String name;
    public int id;
    public String path;
}
