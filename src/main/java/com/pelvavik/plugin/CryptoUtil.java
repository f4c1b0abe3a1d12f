package com.pelvavik.plugin;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CryptoUtil {
    public static boolean isAppInstalled(Context context, String pkg) {
        try {
            // Any failure, including an unknown package, counts as not installed.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The view itself without a config, else the view inside an AdContainerLayout.
     */
    public static View wrapView(AdViewConfig config, View view) {
        if (config == null || view == null) {
            return view;
        }
        // A view can have only one parent and addView would throw, so the view is detached first.
        UiUtils.removeFromParent(view);
        AdContainerLayout container = new AdContainerLayout(view.getContext());
        container.addView(view);
        return container;
    }

    public static List<Integer> getViewIds(AdRequest request) {
        // Gives an empty list instead of null when no ids were set.
        return request.viewIds != null ? request.viewIds : new ArrayList<Integer>();
    }
}
