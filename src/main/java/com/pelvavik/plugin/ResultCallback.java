package com.pelvavik.plugin;

/**
 * Both argument and return are untyped, so callers must cast.
 */
public interface ResultCallback {
    Object execute(Object result);
}
