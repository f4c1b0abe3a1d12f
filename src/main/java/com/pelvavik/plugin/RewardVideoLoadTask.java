package com.pelvavik.plugin;

import android.app.Activity;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a reward video request's ads from the backend and hands them to the ad.
 */
public class RewardVideoLoadTask extends AdLoadTask {
    public final RewardVideoAd rewardVideoAd;

    public RewardVideoLoadTask(Activity activity, AdRequest request, RewardVideoAd rewardVideoAd) {
        super(activity, "reward_video", request);
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public Object parseResponse(Result result) {
        // A backend error reaches the ad with the backend's own code and message.
        if (result.code != 0) {
            rewardVideoAd.onError(result.code, result.message);
            return null;
        }
        try {
            // One bad entry fails the whole list, and null data lands here too. An exception from
            // onAdLoaded is also caught, so the ad can get onError after onAdLoaded.
            JSONArray array = new JSONArray(result.data);
            List<AdData> ads = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                ads.add(AdData.parse(array.getJSONObject(i)));
            }
            rewardVideoAd.onAdLoaded(ads);
            return ads;
        } catch (Exception e) {
            ErrorCode error = ErrorCode.HTTP_SERVER_RESPONSE_ERROR;
            rewardVideoAd.onError(error.code, error.name());
            return null;
        }
    }
}
