package com.pelvavik.fusionsdk.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.pelvavik.plugin.ActivityKeys;
import com.pelvavik.plugin.AdData;
import com.pelvavik.plugin.AdErrorCode;
import com.pelvavik.plugin.AdHelper;
import com.pelvavik.plugin.AdRequest;
import com.pelvavik.plugin.RewardVideoAdListener;

/**
 * Plays a reward video ad: finds the ad by the id it is started with in AdHelper's maps.
 */
public class RewardVideoAdActivity extends Activity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adId = getIntent().getStringExtra(ActivityKeys.AD_ID);
        // Each map may still be null, so every lookup falls back to null instead of failing.
        RewardVideoAdListener listener = AdHelper.taskMap != null ? AdHelper.taskMap.get(adId) : null;
        AdData adData = AdHelper.adMap != null ? AdHelper.adMap.get(adId) : null;
        final AdRequest request = AdHelper.appMap != null ? AdHelper.appMap.get(adId) : null;
        // Without data or material there is nothing to play. The listener, when found, gets
        // REWARD_VIDEO_DATA_ERROR, and the page closes at once.
        if (adData == null || adData.material == null) {
            if (listener != null) {
                AdErrorCode e = AdErrorCode.REWARD_VIDEO_DATA_ERROR;
                listener.onShowFailed(1, e.code, e.message);
            }
            finish();
            return;
        }
        videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The volume can only be set on the prepared MediaPlayer, so the request's muted
                // flag is applied here.
                if (request != null && request.muted) {
                    mediaPlayer.setVolume(0f, 0f);
                }
            }
        });
        videoView.setVideoURI(Uri.parse(adData.material.url));
        videoView.start();
    }
}
