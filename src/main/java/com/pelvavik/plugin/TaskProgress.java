package com.pelvavik.plugin;

public class TaskProgress {
    public String name;
    public int progress;
    public int total;
}
