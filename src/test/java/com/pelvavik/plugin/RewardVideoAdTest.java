package com.pelvavik.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelvavik.backend.BackendStub;
import com.pelvavik.fusionsdk.activity.RewardVideoAdActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
    /**
     * event() matches events by this URL as well as by type.
     */
    static final String URL = "http://127.0.0.1/v.mp4";
    BackendStub backend;
    Activity host;
    AdRequest req;
    final List<String> log = new ArrayList<>();
    RewardVideoAdListener listener = new RewardVideoAdListener() {
        public void onAdReady(RewardVideoAdApi ad) { log.add("ready"); }
        public void onRewardVideoCached() { log.add("cached"); }
        public void onShowFailed(int t, int c, String m) { log.add("showFailed " + t + " " + c + " " + m); }
        public void onError(int t, int c, String m) { log.add("error " + t + " " + c + " " + m); }
    };

    @Before
    public void setUp() {
        // shared() returns one process-wide server, so events left by earlier tests are cleared
        // here.
        backend = BackendStub.shared();
        backend.events.clear();
        // event() expects every event to carry the app id set here.
        SdkSettings.appContext = RuntimeEnvironment.getApplication();
        SdkSettings.appId = "app1";
        host = Robolectric.buildActivity(Activity.class).setup().get();
        req = new AdRequest();
    }

    @After
    public void tearDown() {
        // The server is shared, so a fail status left set would fail every later request.
        backend.failStatus = 0;
        // Drops the queueing pool that beforeLoadNothingIsOpenedOrSent installs.
        ThreadPool.instance = null;
    }

    /**
     * A null adJson leaves the placement unknown to the backend. Returns once the last logged
     * callback is anything but "ready", so a load that ends at "ready" times out.
     */
    RewardVideoAd load(String placement, String adJson) throws Exception {
        if (adJson != null) backend.ads.put(placement, new JSONArray().put(new JSONObject(adJson)));
        req.placementId = placement;
        RewardVideoAd ad = new RewardVideoAd(host, req, listener);
        ad.show();
        TestSupport.await(() -> !log.isEmpty() && !log.get(log.size() - 1).equals("ready"));
        return ad;
    }

    /**
     * Interaction type and muted flag vary per test. Slot s1 is checked in the touch event.
     */
    String ad(int interaction, boolean muted) {
        return "{\"material\":{\"url\":\"" + URL + "\"},\"muted\":" + muted + ",\"interaction_type\":" + interaction + ",\"slot_id\":\"s1\"}";
    }

    JSONObject event(int type) throws Exception {
        // Fails through the 10 s timeout if no such event arrives. Then the first match is checked
        // for the app id.
        TestSupport.await(() -> backend.events.stream().anyMatch(e -> e.optInt("type") == type && URL.equals(e.optString("url"))));
        JSONObject e = backend.events.stream().filter(x -> x.optInt("type") == type && URL.equals(x.optString("url"))).findFirst().get();
        assertEquals("app1", e.getString("app_id"));
        return e;
    }

    @Test
    public void showLoadsAndOpensPageThatPlaysUrl() throws Exception {
        req.allowMute = true;
        RewardVideoAd ad = load("rv1", ad(2, true));
        assertEquals(Arrays.asList("ready", "cached"), log);
        // allowMute lets the ad's muted flag set the request's flag.
        assertTrue(req.muted);
        // Type 2 comes through unchanged, while type 3 reads back as 1 in the last test.
        assertEquals(2, ad.getInteractionType());
        event(1);
        ad.openVideoPage(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ad.adId, intent.getStringExtra(ActivityKeys.AD_ID));
        // The intent carries the ad id, and the page looks up the listener, data and request under
        // that id.
        assertSame(listener, AdHelper.taskMap.get(ad.adId));
        assertSame(ad.adData, AdHelper.adMap.get(ad.adId));
        assertSame(req, AdHelper.appMap.get(ad.adId));
        RewardVideoAdActivity page = Robolectric.buildActivity(RewardVideoAdActivity.class, intent).setup().get();
        assertEquals(URL, shadowOf(page.videoView).getVideoURIString());
    }

    @Test
    public void loadErrorsReachOnError() throws Exception {
        String dataError = "error 1 " + AdErrorCode.REWARD_VIDEO_DATA_ERROR.code + " " + AdErrorCode.REWARD_VIDEO_DATA_ERROR.message;
        // A material without a url ends in a data error, not in "cached".
        load("rvNoUrl", "{\"material\":{},\"slot_id\":\"s1\"}");
        assertEquals(Arrays.asList(dataError), log);
        log.clear();
        load("rvUnknown", null);
        assertEquals(Arrays.asList("error 1 1 unknown placement"), log);
        log.clear();
        backend.failStatus = 500;
        load("rv1", ad(2, true));
        // A status of 500 is reported as HTTP_SERVER_CODE_ERROR with this fixed message.
        assertEquals(Arrays.asList("error 1 " + ErrorCode.HTTP_SERVER_CODE_ERROR.code + " http error -1001"), log);
    }

    @Test
    public void beforeLoadNothingIsOpenedOrSent() throws Exception {
        // Captures pool work so the test can show that nothing was queued.
        List<Runnable> queued = new ArrayList<>();
        ThreadPool.instance = new ThreadPool() {
            public void execute(Runnable r) { queued.add(r); }
        };
        RewardVideoAd ad = new RewardVideoAd(host, req, listener);
        ad.openVideoPage(host);
        assertEquals(Arrays.asList("showFailed 1 40001 reward video data error"), log);
        assertNull(shadowOf(host).getNextStartedActivity());
        ad.reportTouch(1, 2);
        ad.reportLocation(1, 2);
        assertTrue(queued.isEmpty());
        assertEquals(0, ad.getInteractionType());
        assertTrue(ad.isValid());
        // Valid while younger than 600000 ms: 599000 ms old passes and 600001 ms old fails.
        ad.createTime = System.currentTimeMillis() - 599_000;
        assertTrue(ad.isValid());
        ad.createTime = System.currentTimeMillis() - 600_001;
        assertFalse(ad.isValid());
    }

    @Test
    public void afterLoadTouchAndLocationReachBackendAndRulesApply() throws Exception {
        req.muted = true;
        RewardVideoAd ad = load("rv3", ad(3, false));
        assertEquals(1, ad.getInteractionType());
        // A mute set by the caller stays on even when the ad says not muted.
        assertTrue(req.muted);
        ad.reportTouch(5, 7);
        ad.reportLocation(1.9, -2.9);
        JSONObject touch = event(3).getJSONObject("extra");
        assertEquals(5, touch.getInt("action"));
        assertEquals("s1", touch.getString("slot_id"));
        assertEquals(7, touch.getInt("duration"));
        JSONObject loc = event(2).getJSONObject("extra");
        // Zero delta: the coordinates arrive unrounded.
        assertEquals(1.9, loc.getDouble("lat"), 0);
        assertEquals(-2.9, loc.getDouble("lng"), 0);
    }
}
