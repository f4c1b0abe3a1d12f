package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;

public class StyledView extends BaseStyledView {
    /**
     * The attribute set passed here is not used; null and style 0 go to the other constructor.
     */
    public StyledView(Context context, AttributeSet attributeSet) {
        this(context, null, 0);
    }

    public StyledView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }
}
