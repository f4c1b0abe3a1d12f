package com.pelvavik.plugin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.ads.nativ.NativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title: NativeExpressAdapter
 * Description:
 * 原生模板广告
 */
public class NativeExpressAdapter extends NativeExpressAdapterBase {

    public NativeExpressAD nativeExpressAD;

    public Map<NativeExpressADView, NativeExpressAd> viewAdMap;

    public NativeExpressAdapter(Activity activity, AdRequest adRequest, AdViewConfig cfg, NativeExpressCallback listener) {
        super(activity, adRequest, cfg, listener);
    }

    @Override
    public void loadAd() {
        SdkInitializer.initGdt(context, adRequest.appId);
        nativeExpressAD = new NativeExpressAD(context, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), adRequest.placementId, new NativeExpressAdListener());
        nativeExpressAD.loadAD(adRequest.adCount);
    }

    @Override
    public int getAdType() {
        return 2;
    }

    public class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            if (list == null || list.isEmpty()) {
                if (listener != null) {
                    listener.onError(2, -1003006001, "ads is empty");
                }
                return;
            }

            if (viewAdMap == null) viewAdMap = new HashMap<>();
            else viewAdMap.clear();

            ArrayList<NativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                NativeExpressADView adView = list.get(i);
                NativeExpressAdWrapper nativeExpressAdWrapper = new NativeExpressAdWrapper(adView);
                ads.add(nativeExpressAdWrapper);
                viewAdMap.put(adView, nativeExpressAdWrapper);
            }

            if (listener != null) {
                listener.onAdLoaded(NativeExpressAdapter.this, ads);
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView view) {
            if (listener != null) {
                listener.onRenderFail(viewAdMap.get(view));
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {
            if (listener != null) {
                listener.onRenderSuccess(viewAdMap.get(view));
            }
        }

        @Override
        public void onADExposure(NativeExpressADView view) {
            if (listener != null) {
                listener.onAdExposed(viewAdMap.get(view));
            }
        }

        @Override
        public void onADClicked(NativeExpressADView view) {
            if (listener != null) {
                listener.onAdClicked(viewAdMap.get(view), view);
            }
        }

        @Override
        public void onADClosed(NativeExpressADView view) {
            if (listener != null) {
                listener.onAdClosed(viewAdMap.get(view));
            }
            if(viewConfig!=null){
                // 从父容器中移除广告视图
                if (view != null) {
                    try {
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent instanceof AdContainerLayout) {
                            UiUtils.removeFromParent(parent);
                        } else {
                            UiUtils.removeFromParent(view);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView view) {
        }

        @Override
        public void onADOpenOverlay(NativeExpressADView view) {
        }

        @Override
        public void onADCloseOverlay(NativeExpressADView view) {
        }

        @Override
        public void onNoAD(final AdError adError) {
            if (listener != null) {
                UiUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onError(2, adError.getErrorCode(), adError.getErrorMsg());
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    public class NativeExpressAdWrapper extends NativeExpressAdItem {

        public final NativeExpressADView expressView;

        public NativeExpressAdWrapper(NativeExpressADView expressView) {
            this.expressView = expressView;
            ExpressViewHelper.attach(expressView);
        }

        @Override
        public int getInteractionType() {
            return BiddingUtils.checkPkgInstalled(expressView);
        }

        @Override
        public View getNativeExpressView() {
            return CryptoUtil.wrapView(NativeExpressAdapter.this.viewConfig, expressView);
        }

        public void render() {
            expressView.render();
        }

        @Override
        public int getLevel() {
            return NativeExpressAdapter.this.level;
        }

        @Override
        public double getBidEcpm() {
            return expressView.getECPM();
        }

        @Override
        public void onBidWin(double channelValue, double remoteValue) {
            BiddingUtils.sendWinResult(expressView, (int) channelValue, (int) remoteValue);
        }

        @Override
        public void onBidLoss(int adval, int reason) {
            BiddingUtils.sendLossResult(expressView, adval, reason);
        }

        public void destroy() {
            expressView.destroy();
            NativeExpressAdapter.this.viewAdMap.remove(expressView);
        }
    }
}
