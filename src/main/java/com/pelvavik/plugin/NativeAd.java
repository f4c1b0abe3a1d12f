package com.pelvavik.plugin;

import org.json.JSONObject;

/**
 * One native ad as the backend gives it.
 */
public class NativeAd {
    public String title;
    public String url;
    public boolean muted;

    /**
     * A missing title or url becomes an empty string; muted is not read and stays false.
     */
    public static NativeAd parse(JSONObject json) {
        NativeAd ad = new NativeAd();
        ad.title = json.optString("title");
        ad.url = json.optString("url");
        return ad;
    }
}
