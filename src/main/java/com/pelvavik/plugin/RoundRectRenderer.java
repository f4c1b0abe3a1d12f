package com.pelvavik.plugin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角矩形渲染器，绘制由安装的 helper 完成。
 */
public class RoundRectRenderer {
    /**
     * Global and null until installed; drawing while it is null throws.
     */
    public static Helper helper;

    public interface Helper {
        void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint);
    }
}
