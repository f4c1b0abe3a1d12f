package com.pelvavik.plugin;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local configurations by key, saved as JSON in the plug-in's preferences.
 */
public class ConfigStore {
    /**
     * A concurrent map, so entries can be read and changed from several threads.
     */
    public static final Map<String, ConfigEntry> entries = new ConcurrentHashMap<>();

    public static ConfigEntry load(String key) {
        return entries.get(key);
    }

    public static String serialize(ConfigEntry entry) {
        return new JSONObject(entry.values).toString();
    }

    public static void save(String key, String json) {
        // Saved encoded under "config_" plus the key; for example, key ads is stored as
        // config_ads.
        AdHelper.savePref(SdkSettings.getContext(), "config_" + key, json);
    }
}
