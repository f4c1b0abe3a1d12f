package com.pelvavik.plugin;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The JSON of one backend request: its tag, its parameters and the fields every request carries.
 */
public class RequestParams {
    public final String tag;
    public final Map<String, Object> extras;

    public RequestParams(String tag, Map<String, Object> extras) {
        this.tag = tag;
        this.extras = extras;
    }

    /**
     * Extras are written after "tag" and before the common fields, so they can replace "tag" but
     * never "app_id" or "uuid". On a JSONException the remaining fields are skipped and the
     * partial object is returned.
     */
    public JSONObject build() {
        JSONObject json = new JSONObject();
        try {
            json.put("tag", tag);
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            json.put("app_id", SdkSettings.getAppId());
            json.put("uuid", DeviceUtil.getUuid(SdkSettings.getContext()));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
