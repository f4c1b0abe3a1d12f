/*
 * Loads and shows a reward video ad. The constructor hands this object to a RewardVideoLoadTask.
 * Results arrive in onAdLoaded or onError, which pass them on to the listener, and show() only
 * registers that task with AdRegistry. A successful load keeps the first AdData and creates the
 * AdTracker that the report methods need. openVideoPage puts the listener, data and request into
 * AdHelper's static maps under adId, then starts RewardVideoAdActivity with just that id.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvavik.fusionsdk.activity.RewardVideoAdActivity;

import java.util.LinkedHashMap;
import java.util.List;

public class RewardVideoAd extends BaseRewardVideoAd implements RewardVideoAdApi {
    public AdData adData;
    public AdTracker adTracker;
    public final String adId;
    public final RewardVideoLoadTask loadTask;

    public RewardVideoAd(Activity activity, AdRequest request, RewardVideoAdListener rewardVideoAdListener) {
        super(activity, request, rewardVideoAdListener);
        // The request is marked before the load task is built from it. This also changes the
        // caller's request object, since it is the same reference.
        request.adType = 4;
        this.loadTask = new RewardVideoLoadTask(this.activity, this.request, this);
        // The id is the current time in milliseconds followed by two random numbers from 0 to 99
        // as text. For example, 123456 ms with draws 42 and 7 gives "123456427".
        this.adId = System.currentTimeMillis() + generateRandomTag();
    }

    @Override
    public void show() {
        AdRegistry.register(this.loadTask.context, this.loadTask);
    }

    public final String generateRandomTag() {
        return String.valueOf((int) (Math.random() * 100.0d)) + ((int) (Math.random() * 100.0d));
    }

    @Override
    public void onAdLoaded(List list) {
        // A null or empty list returns without calling the listener.
        if (list != null && list.size() > 0) {
            AdData adData = (AdData) list.get(0);
            this.adData = adData;
            if (adData == null) {
                if (this.listener != null) {
                    this.listener.onError(1, -1, "ad empty");
                    return;
                }
                return;
            }
            // The tracker is created even when no listener is set, so the report methods work
            // after any successful load.
            this.adTracker = new AdTracker(this.adData, new AdEventConfig());
            if (this.listener != null) {
                AdMaterial adMaterial = this.adData.material;
                if (adMaterial == null || TextUtils.isEmpty(adMaterial.url)) {
                    AdErrorCode e = AdErrorCode.REWARD_VIDEO_DATA_ERROR;
                    this.listener.onError(1, e.code, e.message);
                    return;
                }
                // The show event is reported here only when state is not 2.
                if (this.state != 2) {
                    reportShowEvent();
                }
                AdRequest adRequest = this.request;
                if (adRequest != null) {
                    // The ad's muted flag replaces the request's only when the request allows
                    // muting.
                    if (adRequest.canMute()) {
                        adRequest.muted = this.adData.muted;
                    }
                }
                // onAdReady is called before onRewardVideoCached.
                this.listener.onAdReady(this);
                this.listener.onRewardVideoCached();
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (this.listener != null) {
            this.listener.onError(1, errorCode, errorMessage);
        }
    }

    @Override
    public void openVideoPage(Activity activity) {
        // A missing id, data, material URL or request fails the show through onShowFailed and
        // starts no activity.
        if (TextUtils.isEmpty(adId) || this.adData == null || this.adData.material == null || TextUtils.isEmpty(this.adData.material.url) || this.request == null) {
            if (this.listener != null) {
                AdErrorCode e = AdErrorCode.REWARD_VIDEO_DATA_ERROR;
                this.listener.onShowFailed(1, e.code, e.message);
                return;
            }
            return;
        }
        if (AdHelper.taskMap != null && AdHelper.taskMap.size() > 0) {
            AdHelper.taskMap.clear();
        }
        if (AdHelper.adMap != null && AdHelper.adMap.size() > 0) {
            AdHelper.adMap.clear();
        }
        if (AdHelper.appMap != null && AdHelper.appMap.size() > 0) {
            AdHelper.appMap.clear();
        }
        // Keep only this ad's listener, data and request, keyed by its id.
        if (AdHelper.taskMap == null) {
            // The third argument makes the maps access-ordered, so each lookup moves its entry to
            // the end.
            AdHelper.taskMap = new LinkedHashMap<>(16, 0.75F, true);
        }
        if (!TextUtils.isEmpty(adId) && this.listener != null) {
            AdHelper.taskMap.put(adId, this.listener);
        }
        AdData adData = this.adData;
        if (AdHelper.adMap == null) {
            AdHelper.adMap = new LinkedHashMap<>(16, 0.75F, true);
        }
        if (!TextUtils.isEmpty(adId) && adData != null) {
            AdHelper.adMap.put(adId, adData);
        }
        AdRequest adRequest = this.request;
        if (AdHelper.appMap == null) {
            AdHelper.appMap = new LinkedHashMap<>(16, 0.75F, true);
        }
        if (!TextUtils.isEmpty(adId) && adRequest != null) {
            AdHelper.appMap.put(adId, adRequest);
        }
        Intent intent = new Intent();
        intent.setClass(activity, RewardVideoAdActivity.class);
        // Only the id goes into the intent, not the listener, data or request objects.
        intent.putExtra(ActivityKeys.AD_ID, adId);
        activity.startActivity(intent);
    }

    public void reportShowEvent() {
        try {
            AdData adData = this.adData;
            if (adData != null) {
                AdMaterial adMaterial = adData.material;
                if (adMaterial != null && !TextUtils.isEmpty(adMaterial.url)) {
                    // Reports event 1 with the app id and material URL. Exceptions are swallowed
                    // so reporting cannot stop the load callback.
                    EventReporter.report(SdkSettings.appId, 1, this.adData.material.url, null);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean isValid() {
        // An ad stays valid for 600000 ms (10 minutes) after createTime: one created at 0 is valid
        // through 599999 ms.
        return System.currentTimeMillis() - this.createTime < 600000;
    }

    @Override
    public Object getAdData() {
        return this.adData;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public int getInteractionType() {
        AdData adData = this.adData;
        if (adData != null) {
            // Returns 2 only for interaction type 2, 1 for any other value, and 0 before an ad has
            // loaded.
            return adData.interactionType == 2 ? 2 : 1;
        }
        return 0;
    }

    @Override
    public void reportLocation(double latitude, double longitude) {
        // Does nothing until onAdLoaded has created the tracker; reportTouch also needs loaded
        // data.
        if (this.adTracker != null) {
            this.adTracker.trackLocation(latitude, longitude);
        }
    }

    @Override
    public void reportTouch(int actionType, int duration) {
        if (this.adTracker != null && this.adData != null) {
            this.adTracker.trackTouch(actionType, this.adData.slotId, duration);
        }
    }
}
