package com.velsavex.configs;

public class StatisticsConfig {

    public String name;
    public int id;
    public String path;
}
