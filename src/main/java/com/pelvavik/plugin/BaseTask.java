package com.pelvavik.plugin;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A backend request's context, tag, parameters and timing.
 */
public class BaseTask {
    public final Context context;
    public String tag;
    public final Map<String, Object> extras;
    public long startTime;
    public long endTime;

    public BaseTask(Context context) {
        this(context, null, null);
    }

    public BaseTask(Context context, Map<String, Object> params) {
        this(context, null, params);
    }

    public BaseTask(Context context, String dialogMessage) {
        this(context, dialogMessage, null);
    }

    public BaseTask(Context context, String dialogMessage, Map<String, Object> params) {
        this.context = context;
        this.tag = dialogMessage;
        // A null map is replaced by a fresh one, so extras is never null and subclasses can add to
        // it at once.
        this.extras = params != null ? params : new HashMap<String, Object>();
    }

    public String encodeParams(Object params) {
        // Null params are encoded as the text "null".
        return StringCipher.encode(String.valueOf(params));
    }
}
