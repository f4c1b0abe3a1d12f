package com.pelvavik.plugin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自绘关闭按钮
 */
public class CloseButtonView extends View {

    //外部自定义颜色
    public int strokeColor;
    public int crossBackgroundColor;
    public int closeSize;
    public int alpha;

    public Paint strokePaint;
    public Paint backgroundPaint;

    public CloseButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        initPaints();
    }

    /**
     * 初始化默认的一些属性值
     */
    public final void initDefaults() {
        strokeColor = 0xffffffff;
        crossBackgroundColor = 0xff8a8c8e;
        closeSize = 60;
        alpha = 200;
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //真正绘制画笔
        strokePaint = new Paint();
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        //背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.save();
        int radius = closeSize >> 1;
        int innerRadius = radius >> 1;
        strokePaint.setColor(strokeColor);
        backgroundPaint.setColor(crossBackgroundColor);
        if(alpha <= 0){
            alpha = 200;
        }
        strokePaint.setAlpha(alpha);
        backgroundPaint.setAlpha(alpha);
        canvas.drawCircle(radius, radius, radius - innerRadius / 4, backgroundPaint);

        strokePaint.setStrokeWidth((closeSize >> 4));
        canvas.rotate(45.0f, radius, radius);
        canvas.drawLine(innerRadius, radius, closeSize - innerRadius, radius, strokePaint);
        canvas.drawLine(radius, innerRadius, radius, closeSize - innerRadius, strokePaint);
        canvas.restore();
    }

    public void setCloseSize(int closeSize) {
        this.closeSize = closeSize;
    }

    public void setCrossBackgroundColor(int crossBackgroundColor) {
        this.crossBackgroundColor = crossBackgroundColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
