package com.pelvavik.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * Shared helpers: the plug-in's preferences, the reward video page's maps and small checks.
 */
public class AdHelper {
    public static final String PREFS_NAME = "pelvavik_plugin";
    public static final String JSON_PREF = "kfd";
    /**
     * These maps are null until assigned, and all three are keyed by the same ad id.
     * RewardVideoAdActivity checks each one before a lookup.
     */
    public static Map<String, RewardVideoAdListener> taskMap;
    public static Map<String, AdData> adMap;
    public static Map<String, AdRequest> appMap;

    /**
     * Private mode keeps the file readable by this app only.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores one value StringCipher-encoded.
     */
    public static void savePref(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, StringCipher.encode(value)).apply();
    }

    public static String readEncryptedPref(Context context, String key) {
        String value = getPrefs(context).getString(key, null);
        // Null when the key was never stored; otherwise the value written by savePref, decoded.
        return value == null ? null : StringCipher.decode(value);
    }

    /**
     * Unlike readEncryptedPref, this value is returned as stored, without decoding.
     */
    public static String getJsonPref(Context context, String name) {
        return getPrefs(context).getString(name, null);
    }

    /**
     * Puts one key into the JSON kept under JSON_PREF.
     */
    public static synchronized void putJsonValue(Context context, String key, Object value) throws Exception {
        String json = getJsonPref(context, JSON_PREF);
        // A missing pref starts a new object. Malformed stored JSON throws to the caller.
        JSONObject obj = json != null ? new JSONObject(json) : new JSONObject();
        obj.put(key, value);
        getPrefs(context).edit().putString(JSON_PREF, obj.toString()).apply();
    }

    public static boolean canUseWifiState() {
        // Without a custom controller, reading the wifi state is allowed.
        return SdkSettings.customController == null || SdkSettings.customController.isCanUseWifiState();
    }

    /**
     * Ad tracking is limited while the device has no network.
     */
    public static boolean checkNetworkTypeMatch(Context context) {
        // The network type is reloaded on every call, so the check sees the current value.
        DeviceInfo.loadNetworkType(context);
        return DeviceInfo.networkType == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static void startAdActivity(Context context, Bundle extras, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is needed to start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void copyFlagFromConfig(NativeAd ad, AdRequest request) {
        ad.muted = request.muted;
    }
}
