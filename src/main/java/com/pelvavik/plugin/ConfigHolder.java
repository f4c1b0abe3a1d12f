package com.pelvavik.plugin;

import org.json.JSONObject;

/**
 * One native ad as the backend gives it.
 */
public class ConfigHolder {
    public String title;
    public String url;
    public boolean muted;

    public static ConfigHolder parse(JSONObject json) {
        ConfigHolder ad = new ConfigHolder();
        ad.title = json.optString("title");
        ad.url = json.optString("url");
        return ad;
    }
}
