package com.pelvavik.plugin;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Initialises each ad SDK once per process.
 */
public class SdkInitializer {
    /**
     * Read and set only inside the synchronized methods, so each SDK is initialised at most once
     * per process. A throwing init leaves its flag false.
     */
    public static boolean gdtInitialized;
    public static boolean groMoreInitialized;

    public static synchronized void initGdt(Context context, String appId) {
        if (!gdtInitialized) {
            // The application context is used rather than the caller's, so the SDK holds no
            // activity.
            GDTAdSdk.init(context.getApplicationContext(), appId);
            gdtInitialized = true;
        }
    }

    public static synchronized void initGroMore(Context context, String appId, String appKey) {
        if (!groMoreInitialized) {
            GMMediationAdSdk.initialize(context.getApplicationContext(), appId, appKey);
            groMoreInitialized = true;
        }
    }
}
