package com.velsavex.configs;

public class PayConfig {

    public String name;
    public int id;
    public String path;
}
