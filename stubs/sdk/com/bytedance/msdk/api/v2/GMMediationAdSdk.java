/** Stand-in for the GroMore SDK's GMMediationAdSdk: records the app id and how often it was initialised. */
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {

    public static String appId;
    public static int initCount;

    public static void initialize(Context context, String appId, String appKey) {
        GMMediationAdSdk.appId = appId;
        initCount++;
    }
}
