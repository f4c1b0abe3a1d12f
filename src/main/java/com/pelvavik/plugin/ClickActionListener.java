/*
 * Handles a click on an ad view. A supplied ClickAction takes priority. Without one, the listener
 * opens the URL through AdHelper.startAdActivity, or does nothing when the URL is null or empty.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final Context context;
    public final ClickAction clickAction;
    public final String url;

    public ClickActionListener(ClickAction clickAction, String url, Context context) {
        this.clickAction = clickAction;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (clickAction != null) {
            clickAction.execute();
        } else {
            if (!TextUtils.isEmpty(url)) {
                // The second argument is always null on this path, so only the context and the URL
                // are passed on.
                AdHelper.startAdActivity(this.context, null, url);
            }
        }
    }
}
