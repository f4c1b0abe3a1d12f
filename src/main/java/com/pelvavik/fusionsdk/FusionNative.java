package com.pelvavik.fusionsdk;

/**
 * Values that the host SDK sets for the plug-in before it loads it.
 */
public class FusionNative {
    /**
     * Unset by default, so each stays null until the host assigns it.
     */
    public static String sTempUserId;
    public static String sTempAppId;
}
