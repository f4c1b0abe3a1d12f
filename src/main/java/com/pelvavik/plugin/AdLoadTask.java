package com.pelvavik.plugin;

import android.app.Activity;

/**
 * A request for one placement's ads from the backend.
 */
public abstract class AdLoadTask extends AbstractHttpTask {
    public final AdRequest request;

    public AdLoadTask(Activity activity, String tag, AdRequest request) {
        super(activity, tag);
        this.request = request;
        // These four request fields become the load parameters; a null request throws here.
        extras.put("placement_id", request.placementId);
        extras.put("ad_type", request.adType);
        extras.put("ad_count", request.adCount);
        extras.put("mode", request.mode);
    }

    @Override
    public String getBaseUrl() {
        return ApiConstants.AD_LOAD_PATH;
    }

    @Override
    public String getPath() {
        return ApiConstants.AD_LOAD_PATH;
    }
}
