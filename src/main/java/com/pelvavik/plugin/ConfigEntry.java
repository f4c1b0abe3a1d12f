package com.pelvavik.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One local configuration: its values by name.
 */
public class ConfigEntry {
    /**
     * A linked map keeps values in the order they were put.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();
}
