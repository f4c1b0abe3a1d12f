package com.pelvavik.plugin;

/**
 * Literal JSON key names for item entries.
 */
public class ItemKeys {
    public static final String ID = "id";
    public static final String LABEL = "label";
    public static final String VALUE = "value";
}
