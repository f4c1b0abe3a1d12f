package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.pelvavik.fusionsdk.FusionNative;
import com.pelvavik.fusionsdk.controller.CustomController;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class SdkSettings {

    public static long firstSeenTime = 0;
    public static long lastSeenTime = 0;
    public static long lastUpdateTime = 0;
    public static long sessionStartTime = 0;
    public static String version;
    public static ConfigHolder.Settings settings;
    public static String channel;
    public static Context appContext = null;
    public static String appId = null;
    public static String userId = null;
    public static boolean initialized;
    public static int[] errorCodes;
    public static long installTime = 0;
    public static long lastAccessTime = -1;
    public static long prevSeenTime = 0;
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static CustomController customController;
    public static boolean inSession;
    public static String deviceId;
    public static boolean paused;
    public static boolean limitAdTracking;
    public static boolean installTimeStored;
    public static boolean installTimeLoaded;
    public static boolean noticed;
    public static boolean storageLoaded;
    
    
    public static Context getContext() {
        return appContext;
    }
    
    public static void recordInstallTime(long installTime) {
        if (appContext != null && !installTimeStored && installTime != 0) {
            installTimeStored = true;
            AdHelper.savePref(appContext, "at", String.valueOf(installTime));
        }
        if (SdkSettings.installTime == 0 && installTime != 0) {
            SdkSettings.installTime = installTime;
        }
    }
    
    public static long getInstallTime() {
        if (appContext != null && installTime == 0 && !installTimeLoaded) {
            installTimeLoaded = true;
            long parsedTime = 0;
            try {
                String timeString = AdHelper.readEncryptedPref(appContext, "at");
                if (!TextUtils.isEmpty(timeString)) {
                    parsedTime = Long.parseLong(timeString);
                }
            } catch (Exception ignored) {
            }
            installTime = parsedTime;
        }
        return installTime;
    }

    public static String getChannel() {
        return channel;
    }
    
    public static ConfigHolder.Settings getSettings() {
        if (settings == null) {
            settings = new ConfigHolder.Settings();
        }
        return settings;
    }

    public static String getVersion() {
        return version;
    }

    public static String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            String tempUserId = null;
            try {
                tempUserId = FusionNative.sTempUserId;
            } catch (Throwable unused) {
                // 忽略加载原生库失败的异常
            }
            userId = tempUserId;
        }
        return userId;
    }

    public static boolean isLimitAdTracking() {
        return limitAdTracking;
    }
    

    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        if (appContext != null) {
            limitAdTracking = AdHelper.checkNetworkTypeMatch(appContext);
        } else {
            limitAdTracking = false;
        }
        getInstallTime();
        
        if (!storageLoaded) {
            try {
                long now = System.currentTimeMillis();
                String storageJson = AdHelper.getJsonPref(appContext, "kfd");
                if (storageJson != null) {
                    JSONObject obj = new JSONObject(storageJson);
                    firstSeenTime = obj.optLong(PluginConstants.KEY_FIRST_SEEN_TIME);
                    lastSeenTime = obj.optLong(PluginConstants.KEY_LAST_SEEN_TIME);
                    lastUpdateTime = obj.optLong(PluginConstants.KEY_LAST_UPDATE_TIME);
                    sessionStartTime = obj.optLong(PluginConstants.KEY_SESSION_START_TIME);
                }
                if (firstSeenTime == 0) {
                    firstSeenTime = now;
                    AdHelper.putJsonValue(appContext, PluginConstants.KEY_FIRST_SEEN_TIME, Long.valueOf(firstSeenTime));
                }
                if (lastUpdateTime == 0) {
                    lastUpdateTime = firstSeenTime;
                    AdHelper.putJsonValue(appContext, PluginConstants.KEY_LAST_UPDATE_TIME, Long.valueOf(lastUpdateTime));
                }
                if (sessionStartTime == 0) {
                    sessionStartTime = now;
                }
                // 将当前会话开始时间写回
                AdHelper.putJsonValue(appContext, PluginConstants.KEY_SESSION_START_TIME, Long.valueOf(now));
            } catch (Exception e) {
                // 读写存储失败时忽略
            }
            storageLoaded = true;
        }
    }

    public static void setDeviceId(String deviceId, boolean force) {
        if ((SdkSettings.deviceId == null && !TextUtils.isEmpty(deviceId)) || (force && !TextUtils.isEmpty(deviceId))) {
            SdkSettings.deviceId = deviceId;
        }
    }


    public static String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            String tempAppId = null;
            try {
                tempAppId = FusionNative.sTempAppId;
            } catch (Throwable ignored) {
                // 底层加载失败时返回空 appId
            }
            appId = tempAppId;
        }
        return appId;
    }
}
