package com.pelvavik.plugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a loaded ad's location and touch events through EventReporter.
 */
public class AdTracker {
    public final AdData adData;
    public final AdEventConfig config;

    public AdTracker(AdData adData, AdEventConfig config) {
        this.adData = adData;
        this.config = config;
    }

    /**
     * A JSON error drops the event, so nothing is reported.
     */
    public void trackLocation(double latitude, double longitude) {
        try {
            report(config.locationType, new JSONObject().put("lat", latitude).put("lng", longitude));
        } catch (JSONException ignored) {
        }
    }

    public void trackTouch(int actionType, String slotId, int duration) {
        try {
            report(config.touchType, new JSONObject().put("action", actionType).put("slot_id", slotId).put("duration", duration));
        } catch (JSONException ignored) {
        }
    }

    public void report(int type, JSONObject extra) {
        // Sent with the material url, or with null when the ad has no material.
        EventReporter.report(SdkSettings.appId, type, adData.material != null ? adData.material.url : null, extra);
    }
}
