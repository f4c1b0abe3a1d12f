package com.pelvavik.plugin;

public class AdMaterial {
    /**
     * AdData.parse leaves this empty when the material carries no url.
     */
    public String url;
}
