package com.pelvavik.plugin;

import static com.pelvavik.plugin.SdkSettings.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.pelvavik.fusionsdk.FusionNative;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SdkSettingsTest {
    Context c = RuntimeEnvironment.getApplication();

    /**
     * Resets the static state that a new process would start without, so init has to read the
     * stored values.
     */
    static void newProcess() {
        SdkSettings.appContext = null;
        SdkSettings.storageLoaded = false;
        SdkSettings.firstSeenTime = 0;
        SdkSettings.lastUpdateTime = 0;
        SdkSettings.sessionStartTime = 0;
        SdkSettings.installTime = 0;
        SdkSettings.installTimeStored = false;
        SdkSettings.installTimeLoaded = false;
    }

    @Test
    public void initKeepsFirstSeenTimeAcrossProcesses() throws Exception {
        newProcess();
        Context context = RuntimeEnvironment.getApplication();
        SdkSettings.init(context);
        long first = SdkSettings.firstSeenTime;
        assertTrue(first > 0);
        JSONObject stored = new JSONObject(AdHelper.getJsonPref(context, "kfd"));
        assertEquals(first, stored.getLong(PluginConstants.KEY_FIRST_SEEN_TIME));
        assertEquals(first, stored.getLong(PluginConstants.KEY_LAST_UPDATE_TIME));
        assertTrue(stored.getLong(PluginConstants.KEY_SESSION_START_TIME) >= first);

        newProcess();
        // A re-stamped time would differ, so equality shows the stored time won.
        Thread.sleep(5);
        SdkSettings.init(context);
        assertEquals(first, SdkSettings.firstSeenTime);
    }

    @Before
    public void fresh() {
        newProcess();
        appContext = c;
    }

    @Test
    public void installTimeSurvivesNewProcess() {
        recordInstallTime(123);
        // Only the first recorded install time is kept.
        recordInstallTime(456);
        fresh();
        assertEquals(123, getInstallTime());
    }

    @Test
    public void deviceIdAndHostIds() {
        deviceId = null;
        setDeviceId("a", false);
        setDeviceId("b", false);
        // With the force flag, an empty id still leaves "a".
        setDeviceId("", true);
        assertEquals("a", deviceId);
        setDeviceId("c", true);
        assertEquals("c", deviceId);
        // With null ids, the getters fall back to FusionNative's temporary values.
        appId = userId = null;
        FusionNative.sTempAppId = "app";
        FusionNative.sTempUserId = "user";
        assertEquals("app", getAppId());
        assertEquals("user", getUserId());
    }

    @Test
    public void limitAdTrackingOnlyWithoutNetwork() {
        DeviceInfo.networkType = 0;
        init(c);
        assertTrue(limitAdTracking);
        DeviceInfo.networkType = 4;
        init(c);
        assertFalse(limitAdTracking);
    }
}
