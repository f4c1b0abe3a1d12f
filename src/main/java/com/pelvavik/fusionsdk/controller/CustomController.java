package com.pelvavik.fusionsdk.controller;

/**
 * Lets the host app decide which device data the SDK may read; it may override each answer.
 */
public class CustomController {
    /**
     * Allows by default. AdHelper.canUseWifiState asks this whenever a controller is set.
     */
    public boolean isCanUseWifiState() {
        return true;
    }
}
