package com.pelvavik.plugin;

import java.util.List;

/**
 * One placement's ad request, as the host fills it.
 */
public class AdRequest {
    public String appId;
    public String appKey;
    public String placementId;
    public int imageWidth;
    public int imageHeight;
    /**
     * One ad unless the host asks for more; it is sent as ad_count.
     */
    public int adCount = 1;
    public int adType;
    public int mode;
    public boolean muted;
    // Whether the ad's own muted flag may replace the request's.
    public boolean allowMute;
    public int level;
    public double basePrice;
    public List<Integer> viewIds;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean canMute() {
        return allowMute;
    }
}
