package com.pelvavik.plugin;

import org.json.JSONObject;

/**
 * Sends the plug-in's ad events to the backend, off the main thread.
 */
public class EventReporter {
    /**
     * Returns at once. The event is sent on the thread pool, and any failure is dropped without a
     * retry.
     */
    public static void report(final String appId, final int type, final String url, final JSONObject extra) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject event = new JSONObject();
                    event.put("app_id", appId);
                    event.put("type", type);
                    event.put("url", url);
                    event.put("uuid", DeviceUtil.getUuid(SdkSettings.getContext()));
                    if (extra != null) {
                        event.put("extra", extra);
                    }
                    // The JSON is StringCipher-encoded and posted; code() completes the request,
                    // and the status it returns is discarded.
                    AdRegistry.newRequest(ApiConstants.BASE_URL + ApiConstants.EVENT_PATH)
                            .send(StringCipher.encode(event.toString())).code();
                } catch (Exception ignored) {
                }
            }
        });
    }
}
