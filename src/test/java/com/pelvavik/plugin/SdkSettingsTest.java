package com.pelvavik.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkSettingsTest {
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
        Thread.sleep(5);
        SdkSettings.init(context);
        assertEquals(first, SdkSettings.firstSeenTime);
    }
}
