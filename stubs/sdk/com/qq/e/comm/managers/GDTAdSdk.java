/** Stand-in for the GDT ad SDK's GDTAdSdk: records the app id and how often it was initialised. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static String appId;
    public static int initCount;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
        initCount++;
    }
}
