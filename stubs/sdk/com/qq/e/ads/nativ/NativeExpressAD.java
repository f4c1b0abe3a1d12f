/** Stand-in for the GDT ad SDK's NativeExpressAD: loads express ad views synchronously and reports to its listener. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

    private final Context context;
    private final String placementId;
    private final NativeExpressADListener listener;

    /**
     * The size is ignored here, unlike the GDT SDK, which sizes the express views from it.
     */
    public NativeExpressAD(Context context, ADSize adSize, String placementId,
            NativeExpressADListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        if (placementId == null || placementId.isEmpty()) {
            listener.onNoAD(new AdError(4001, "placement id is empty"));
            return;
        }
        List<NativeExpressADView> list = new ArrayList<NativeExpressADView>();
        for (int i = 0; i < count; i++) {
            list.add(new NativeExpressADView(context, listener));
        }
        listener.onADLoaded(list);
    }

    public interface NativeExpressADListener {

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);

        void onNoAD(AdError adError);
    }
}
