package com.pelvavik.plugin;

import android.content.Context;

/**
 * The slow device reads of DeviceInfo.init, run on the pool.
 */
public class DeviceInfoTask implements Runnable {
    @Override
    public void run() {
        Context context = SdkSettings.getContext();
        DeviceInfo.loadSimOperator(context);
        DeviceInfo.loadNetworkType(context);
        DeviceInfo.loadUniqueId(context);
    }
}
