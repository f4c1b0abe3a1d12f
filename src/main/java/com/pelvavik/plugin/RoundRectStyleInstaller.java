package com.pelvavik.plugin;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角矩形样式安装器类。
 *
 * 该类继承自 StyleInstaller，将 RoundRectRenderer 的
 * 绘制实现设置为直接调用 Canvas.drawRoundRect。
 */
public class RoundRectStyleInstaller extends StyleInstaller {

    /**
     * 创建一个用 Canvas.drawRoundRect 绘制圆角矩形的实现，
     * 并将其设置为 RoundRectRenderer.helper 的值。
     */
    @Override
    public void applyStyle() {
        RoundRectRenderer.helper = new RoundRectRenderer.Helper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint) {
                canvas.drawRoundRect(bounds, radius, radius, paint);
            }
        };
    }
}
