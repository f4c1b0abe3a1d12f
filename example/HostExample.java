import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.pelvavik.backend.BackendStub;
import com.pelvavik.fusionsdk.FusionNative;
import com.pelvavik.fusionsdk.activity.RewardVideoAdActivity;
import com.pelvavik.fusionsdk.ads.interstitial.InterstitialAd;
import com.pelvavik.fusionsdk.ads.nativ.NativeExpressAd;
import com.pelvavik.plugin.AdRequest;
import com.pelvavik.plugin.DeviceInfo;
import com.pelvavik.plugin.GMInterstitialAdapter;
import com.pelvavik.plugin.InterstitialListener;
import com.pelvavik.plugin.NativeExpressAdapter;
import com.pelvavik.plugin.NativeExpressAdapterBase;
import com.pelvavik.plugin.NativeExpressCallback;
import com.pelvavik.plugin.PkgApi;
import com.pelvavik.plugin.PkgConfig;
import com.pelvavik.plugin.RewardVideoAd;
import com.pelvavik.plugin.RewardVideoAdApi;
import com.pelvavik.plugin.RewardVideoAdListener;
import com.pelvavik.plugin.SdkSettings;
import com.pelvavik.plugin.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, run under Robolectric: starts the backend stand-in, inits the plug-in, then
 * runs its ads and package list jobs, printing each callback and result.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Every line gets the same prefix so the host's output stands apart from the plug-in's own
     * logging.
     */
    static void print(String line) {
        System.out.println("[host] " + line);
    }

    @Test
    public void run() throws Exception {
        BackendStub backend = BackendStub.shared();
        print("backend at " + com.pelvavik.plugin.ApiConstants.BASE_URL);
        // Seeds one ad for placement reward-1. The video page later plays its material url.
        backend.ads.put("reward-1", new JSONArray().put(new JSONObject()
                .put("material", new JSONObject().put("url", "http://127.0.0.1/video.mp4"))
                .put("interaction_type", 1).put("slot_id", "slot-1")));
        // Both packages are listed for demo-app, but only com.example.game is installed below, so
        // only id 7 belongs to an installed package.
        backend.pkgLists.put("demo-app", new JSONArray()
                .put(new JSONObject().put("pkg", "com.example.game").put("id", 7))
                .put(new JSONObject().put("pkg", "com.example.shop").put("id", 9)));

        // Robolectric's package manager knows only packages installed through its shadow. Without
        // this, the game would look absent.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        // Set before SdkSettings.init, the order in which the host fills FusionNative before the
        // plug-in starts.
        FusionNative.sTempAppId = "demo-app";
        SdkSettings.init(RuntimeEnvironment.getApplication());
        DeviceInfo.init(RuntimeEnvironment.getApplication());
        print("app id " + SdkSettings.getAppId() + ", first seen " + SdkSettings.firstSeenTime);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        AdRequest rewardRequest = new AdRequest();
        rewardRequest.placementId = "reward-1";
        // A one-element array lets the anonymous listener hand the ready ad back to this method.
        final RewardVideoAdApi[] ready = new RewardVideoAdApi[1];
        RewardVideoAd reward = new RewardVideoAd(host, rewardRequest, new RewardVideoAdListener() {
            public void onAdReady(RewardVideoAdApi ad) { ready[0] = ad; print("reward onAdReady"); }
            public void onRewardVideoCached() { print("reward onRewardVideoCached"); }
            public void onShowFailed(int type, int code, String message) { print("reward onShowFailed " + code + " " + message); }
            public void onError(int type, int code, String message) { print("reward onError " + code + " " + message); }
        });
        reward.show();
        // The ready ad arrives through a callback, so wait for it before opening the video page.
        TestSupport.await(() -> ready[0] != null);
        reward.openVideoPage(host);
        // Robolectric does not launch started activities itself, so the page is built by hand from
        // the captured intent.
        Intent page = shadowOf(host).getNextStartedActivity();
        RewardVideoAdActivity player = Robolectric.buildActivity(RewardVideoAdActivity.class, page).setup().get();
        print("video page plays " + shadowOf(player.videoView).getVideoURIString());

        AdRequest gmRequest = new AdRequest();
        gmRequest.appId = "gm-app";
        gmRequest.placementId = "gm-interstitial";
        gmRequest.basePrice = 50;
        GMInterstitialAdapter interstitial = new GMInterstitialAdapter(host, gmRequest, new InterstitialListener() {
            public void onAdLoaded(InterstitialAd ad) { print("GroMore onAdLoaded, ecpm " + ad.getEcpm()); }
            public void onAdClicked() { print("GroMore onAdClicked"); }
            public void onAdClosed() { print("GroMore onAdClosed"); }
            public void onAdShow() { print("GroMore onAdShow"); }
            public void onError(int type, int code, String message) { print("GroMore onError " + code + " " + message); }
        });
        interstitial.loadAd();
        interstitial.showAd(host);
        // Closing the dialog and idling the main looper lets whatever it posted run before the
        // next job starts.
        interstitial.gmInterstitialAd.dialog.dismiss();
        ShadowLooper.idleMainLooper();

        AdRequest gdtRequest = new AdRequest();
        gdtRequest.appId = "gdt-app";
        gdtRequest.placementId = "gdt-express";
        // Two ads are asked for, and each one loaded is rendered in onAdLoaded.
        gdtRequest.adCount = 2;
        NativeExpressAdapter express = new NativeExpressAdapter(host, gdtRequest, null, new NativeExpressCallback() {
            public void onAdLoaded(NativeExpressAdapterBase adapter, List<NativeExpressAd> ads) {
                print("GDT onAdLoaded " + ads.size() + " ads");
                for (NativeExpressAd ad : ads) {
                    ad.render();
                }
            }
            public void onRenderFail(NativeExpressAd ad) { print("GDT onRenderFail"); }
            public void onRenderSuccess(NativeExpressAd ad) { print("GDT onRenderSuccess, interaction type " + ad.getInteractionType()); }
            public void onAdExposed(NativeExpressAd ad) { print("GDT onAdExposed"); }
            public void onAdClosed(NativeExpressAd ad) { print("GDT onAdClosed"); }
            public void onAdClicked(NativeExpressAd ad, View view) { print("GDT onAdClicked"); }
            public void onError(int type, int code, String message) { print("GDT onError " + code + " " + message); }
        });
        express.loadAd();

        PkgConfig pkgs = PkgApi.fetchPkgList("demo-app");
        print("package list: " + pkgs.items.size() + " packages, installed ids " + PkgApi.getInstalledIds(pkgs));
        // The upload sent here is the one the backend records in its uploads.
        PkgApi.uploadPkgs("demo-app", "com.example.game");
        print("backend received uploads " + backend.uploads);
    }
}
