package com.pelvavik.plugin;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BlurBitmapCallback implements BitmapCallback {
    public final BlurCardHolder holder;

    public BlurBitmapCallback(BlurCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        this.holder.rootView.post(new Runnable() {
            @Override
            public void run() {
                int height = holder.rootView.getHeight();
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                int realHeight = (int) (holder.viewWidth / ratio);
                ImageView background = new ImageView(holder.context);
                background.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.contentLayout.addView(background, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // 缩小到十分之一后做半径为 8 的 stack blur，作为模糊背景
                Bitmap map = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, false);
                int w = map.getWidth();
                int h = map.getHeight();
                int wh = w * h;
                int[] pix = new int[wh];
                map.getPixels(pix, 0, w, 0, 0, w, h);
                int wm = w - 1;
                int hm = h - 1;
                int[] r = new int[wh];
                int[] g = new int[wh];
                int[] b = new int[wh];
                int[] vmin = new int[Math.max(w, h)];
                int[] dv = new int[20736];
                for (int i = 0; i < 20736; i++) {
                    dv[i] = i / 81;
                }
                int[][] stack = new int[17][3];

                int y = 0;
                int yw = 0;
                int yi = 0;
                while (y < h) {
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;
                    for (int i = -8; i <= 8; i++) {
                        int p = pix[Math.min(wm, Math.max(i, 0)) + yi];
                        int[] sir = stack[i + 8];
                        sir[0] = (0xff0000 & p) >> 16;
                        sir[1] = (0xff00 & p) >> 8;
                        sir[2] = p & 0xff;
                        int rbs = 9 - Math.abs(i);
                        rsum += sir[0] * rbs;
                        gsum += sir[1] * rbs;
                        bsum += rbs * sir[2];
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                    }
                    int stackpointer = 8;
                    for (int x = 0; x < w; x++) {
                        r[yi] = dv[rsum];
                        g[yi] = dv[gsum];
                        b[yi] = dv[bsum];
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        int[] sir = stack[(stackpointer - 8 + 17) % 17];
                        routsum -= sir[0];
                        goutsum -= sir[1];
                        boutsum -= sir[2];
                        if (y == 0) {
                            vmin[x] = Math.min(x + 8 + 1, wm);
                        }
                        int p = pix[vmin[x] + yw];
                        sir[0] = (0xff0000 & p) >> 16;
                        sir[1] = (0xff00 & p) >> 8;
                        sir[2] = p & 0xff;
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        stackpointer = (stackpointer + 1) % 17;
                        sir = stack[stackpointer % 17];
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                        rinsum -= sir[0];
                        ginsum -= sir[1];
                        binsum -= sir[2];
                        yi++;
                    }
                    y++;
                    yw += w;
                }

                for (int x = 0; x < w; x++) {
                    int yp = w * -8;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;
                    for (int i = -8; i <= 8; i++) {
                        yi = Math.max(0, yp) + x;
                        int[] sir = stack[i + 8];
                        sir[0] = r[yi];
                        sir[1] = g[yi];
                        sir[2] = b[yi];
                        int rbs = 9 - Math.abs(i);
                        rsum += r[yi] * rbs;
                        gsum += g[yi] * rbs;
                        bsum += b[yi] * rbs;
                        if (i > 0) {
                            rinsum += sir[0];
                            ginsum += sir[1];
                            binsum += sir[2];
                        } else {
                            routsum += sir[0];
                            goutsum += sir[1];
                            boutsum += sir[2];
                        }
                        if (i < hm) {
                            yp += w;
                        }
                    }
                    yi = x;
                    int stackpointer = 8;
                    for (y = 0; y < h; y++) {
                        pix[yi] = (pix[yi] & ~0xffffff) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        int[] sir = stack[(stackpointer - 8 + 17) % 17];
                        routsum -= sir[0];
                        goutsum -= sir[1];
                        boutsum -= sir[2];
                        if (x == 0) {
                            vmin[y] = Math.min(y + 9, hm) * w;
                        }
                        int p = vmin[y] + x;
                        sir[0] = r[p];
                        sir[1] = g[p];
                        sir[2] = b[p];
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        stackpointer = (stackpointer + 1) % 17;
                        sir = stack[stackpointer];
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                        rinsum -= sir[0];
                        ginsum -= sir[1];
                        binsum -= sir[2];
                        yi += w;
                    }
                }
                map.setPixels(pix, 0, w, 0, 0, w, h);
                background.setImageBitmap(map);
                if (realHeight > height) {
                    holder.imageView = new ImageView(holder.context);
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (height * ratio), height);
                    params.gravity = Gravity.CENTER;
                    holder.imageView.setLayoutParams(params);
                } else {
                    holder.imageView = new ImageView(holder.context);
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(holder.viewWidth, realHeight);
                    params2.gravity = Gravity.CENTER;
                    holder.imageView.setLayoutParams(params2);
                }
                holder.imageView.setImageBitmap(bitmap);
                holder.contentLayout.addView(holder.imageView);
                holder.imageView.setVisibility(View.VISIBLE);
            }
        });
    }
}
