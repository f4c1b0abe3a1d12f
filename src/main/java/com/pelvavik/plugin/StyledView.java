/*
 * A view that adds nothing to BaseStyledView. The two-argument constructor, used when inflating
 * layouts, delegates with style 0.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;

public class StyledView extends BaseStyledView {
    public StyledView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StyledView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }
}
