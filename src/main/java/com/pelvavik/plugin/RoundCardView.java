package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * 圆角卡片视图，背景经 RoundRectRenderer 绘制。
 */
public class RoundCardView extends FrameLayout {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float radius;

    public RoundCardView(Context context) {
        super(context);
        // Installs the shared helper on first use; onDraw dereferences it.
        if (RoundRectRenderer.helper == null) {
            new RoundRectStyleInstaller().applyStyle();
        }
        // FrameLayout skips onDraw by default; this turns it on so the background is painted.
        setWillNotDraw(false);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setCardBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bounds follow the current size on every draw, and the background goes down before
        // super draws.
        bounds.set(0, 0, getWidth(), getHeight());
        RoundRectRenderer.helper.drawRoundRect(canvas, bounds, radius, backgroundPaint);
        super.onDraw(canvas);
    }
}
