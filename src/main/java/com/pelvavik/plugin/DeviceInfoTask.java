package com.pelvavik.plugin;

import android.content.Context;

/**
 * The slow device reads of DeviceInfo.init, run on the pool.
 */
public class DeviceInfoTask implements Runnable {
    @Override
    public void run() {
        Context context = SdkSettings.getContext();
        // The unique id is made from the android id, which init may not have read yet.
        DeviceInfo.loadAndroidId(context);
        DeviceInfo.loadSimOperator(context);
        DeviceInfo.loadNetworkType(context);
        DeviceInfo.loadUniqueId(context);
    }
}
