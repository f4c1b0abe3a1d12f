/** Stand-in for the GDT ad SDK's NativeExpressADView: one express ad view that reports render, click, exposure and close to its listener. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public class NativeExpressADView extends FrameLayout implements IBidding {

    public int ecpm;
    public String apkInfoUrl;
    public boolean renderFails;

    public Map<String, Object> winNotification;
    public Map<String, Object> lossNotification;
    public boolean destroyed;

    private final NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        if (renderFails) {
            listener.onRenderFail(this);
        } else {
            listener.onRenderSuccess(this);
        }
    }

    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
        destroyed = true;
    }

    public String getApkInfoUrl() {
        return apkInfoUrl;
    }

    /**
     * Only keeps the map, unlike the GDT SDK, which reports the bid result to its server.
     */
    @Override
    public void sendWinNotification(Map<String, Object> map) {
        winNotification = map;
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
        lossNotification = map;
    }

    @Override
    public boolean performClick() {
        listener.onADClicked(this);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public void close() {
        listener.onADClosed(this);
    }
}
