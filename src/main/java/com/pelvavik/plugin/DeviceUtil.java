package com.pelvavik.plugin;

import android.content.Context;

public class DeviceUtil {
    public static String getUuid(Context context) {
        // Loads before reading, so the id is filled even when DeviceInfoTask has not run yet.
        DeviceInfo.loadUniqueId(context);
        return DeviceInfo.uniqueId;
    }
}
