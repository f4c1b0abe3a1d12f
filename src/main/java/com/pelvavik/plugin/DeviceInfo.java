/*
 * Collects device and network details into static fields that act as one shared cache for the
 * process. Each load method fills its field only while it is unset (null, or negative for
 * networkType) and swallows failures. String fields go through emptyIfNull, so after one call they
 * hold a value or "" and are not looked up again. init starts a DeviceInfoTask on the thread pool
 * at most once, then loads the Android ID and IP address on the calling thread. loadUniqueId
 * derives its id from androidId, so loadAndroidId must run first or the id is random.
 */
package com.pelvavik.plugin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceInfo {
    public static WifiManager wifiManager;
    public static String asyncTag;
    public static String androidId;
    public static String ipAddress;
    public static TelephonyManager telephonyManager;
    public static String simOperator;
    public static int networkType = -1;
    public static String uniqueId;
    public static int cellularType = -1;

    public static void init(Context context) {
        try {
            // The unlocked check skips the lock once the task has started, and a null context
            // starts nothing.
            if (asyncTag == null && context != null) {
                // An empty tag marks the background task as started.
                boolean startTask = false;
                // Rechecking under the class lock means that when two threads race here, only one
                // sees null and submits the task.
                synchronized (DeviceInfo.class) {
                    if (asyncTag == null) {
                        asyncTag = "";
                        startTask = true;
                    }
                }
                if (startTask) {
                    ThreadPool.getInstance().execute(new DeviceInfoTask());
                }
            }
            // Both loads run on every init call but return at once when their field is already
            // set. With a null context the Android ID ends up "".
            loadAndroidId(context);
            loadIpAddress(context);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads the platform's ANDROID_ID setting once. A failed read leaves "", which is never
     * retried because the field is no longer null.
     */
    public static void loadAndroidId(Context context) {
        try {
            if (androidId == null) {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
        } finally {
            androidId = emptyIfNull(androidId);
        }
    }

    /**
     * The Wi-Fi address is used only when AdHelper.canUseWifiState() allows it and
     * ACCESS_WIFI_STATE is granted. Otherwise, or when no Wi-Fi address is found, the first usable
     * interface address is taken.
     */
    public static void loadIpAddress(Context context) {
        boolean hasPermission = false;
        try {
            if (ipAddress == null) {
                if (AdHelper.canUseWifiState()) {
                    try {
                        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                            hasPermission = true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (hasPermission) {
                    try {
                        if (wifiManager == null && context != null) {
                            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        }
                    } catch (Exception ignored) {
                    }
                    // Not connected, Wi-Fi reports address 0; the fallback below is used instead.
                    if (wifiManager != null && wifiManager.isWifiEnabled()) {
                        int ip = wifiManager.getConnectionInfo().getIpAddress();
                        if (ip != 0) {
                            ipAddress = intToIp(ip);
                        }
                    }
                }
            }
            if (ipAddress == null) {
                ipAddress = getLocalIpAddress();
            }
        } catch (Exception e) {
        } finally {
            ipAddress = emptyIfNull(ipAddress);
        }
    }

    public static String intToIp(int i) {
        return (i & 255) + "." + ((i >> 8) & 255) + "." + ((i >> 16) & 255) + "." + (i >> 24 & 255);
    }

    /**
     * Returns the host address of the first interface address that is neither loopback nor
     * link-local, in the order the platform lists them, so it may be IPv4 or IPv6. Returns null
     * when none qualifies or the lookup throws.
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Loads the SIM operator code once, keeping the TelephonyManager in a static field for reuse.
     */
    public static void loadSimOperator(Context context) {
        if (simOperator == null) {
            try {
                try {
                    if (telephonyManager == null && context != null) {
                        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    }
                } catch (Exception ignored) {
                }
                if (simOperator == null) {
                    simOperator = emptyIfNull(simOperator);
                    // Without a TelephonyManager this call throws, and the catch and finally leave
                    // the field as "".
                    simOperator = telephonyManager.getSimOperator();
                }
            } catch (Throwable ignored) {
            } finally {
                simOperator = emptyIfNull(simOperator);
            }
        }
    }

    /**
     * Stores a connection code: 100 for Wi-Fi, 1 to 4 for mobile, and 0 for no connection, another
     * network type or an error. Once set, the code is not rechecked, so it reflects the network at
     * the first call.
     */
    public static void loadNetworkType(Context context) {
        if (networkType < 0) {
            int i;
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // Wi-Fi gives 100; a mobile network is split by subtype.
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        i = 100;
                    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        switch (activeNetworkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                // These subtypes give 2, the next group 3, LTE gives 4, and
                                // unknown subtypes 1.
                                i = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                i = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                i = 4;
                                break;
                            default:
                                i = 1;
                                break;
                        }
                    } else {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
            } catch (Exception e) {
                // A null context or a missing connectivity service also lands here.
                i = 0;
            }
            networkType = i;
        }
    }

    /**
     * Uses the "uid" value from AdHelper.readEncryptedPref when it is usable. Otherwise it builds
     * an id, saves it under the same key and keeps it in the field, so later calls return early.
     */
    public static void loadUniqueId(Context context) {
        try {
            if (uniqueId == null) {
                String readPref = AdHelper.readEncryptedPref(context, "uid");
                // Stored and device values that cannot identify a device are skipped.
                if (TextUtils.isEmpty(readPref) || "d41d8cd9-8f00-3204-a980-0998ecf8427e".equals(readPref)) {
                    if (uniqueId == null) {
                        UUID randomUUID;
                        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
                            randomUUID = UUID.randomUUID();
                        } else {
                            // A name-based UUID is repeatable: the same androidId always yields
                            // the same id, while the random branch gives a new id whenever nothing
                            // is stored.
                            randomUUID = UUID.nameUUIDFromBytes(androidId.getBytes());
                        }
                        uniqueId = randomUUID.toString();
                        AdHelper.savePref(context, "uid", uniqueId);
                    }
                } else {
                    uniqueId = readPref;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps both null and "" to "", so callers never get null back.
     */
    public static String emptyIfNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
