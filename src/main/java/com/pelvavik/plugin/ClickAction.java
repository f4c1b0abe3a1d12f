package com.pelvavik.plugin;

public interface ClickAction {
    void execute();
}
