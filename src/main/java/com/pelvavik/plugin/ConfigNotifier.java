package com.pelvavik.plugin;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's components that a configuration changed, by a broadcast within the app.
 */
public class ConfigNotifier {
    public static final String ACTION_CONFIG_CHANGED = "com.pelvavik.plugin.CONFIG_CHANGED";
    public static final String EXTRA_CONFIG = "config";

    public static void publish(String json) {
        Context context = SdkSettings.getContext();
        // Without a context, nothing is sent.
        if (context != null) {
            Intent intent = new Intent(ACTION_CONFIG_CHANGED);
            // Restricting the intent to the app's own package keeps other apps from receiving the
            // config.
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_CONFIG, json);
            context.sendBroadcast(intent);
        }
    }
}
