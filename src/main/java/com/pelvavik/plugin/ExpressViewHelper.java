package com.pelvavik.plugin;

import android.view.View;
import android.view.ViewGroup;

public class ExpressViewHelper {
    /**
     * Gives an express view without layout params the full width and its own height.
     */
    public static void attach(View view) {
        // Existing layout params are kept, and a null view is ignored.
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
