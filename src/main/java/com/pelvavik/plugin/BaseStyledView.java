package com.pelvavik.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseStyledView extends View {
    public BaseStyledView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }
}
