package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BiddingUtils {
    public static int status = -1;
    public static boolean enabled = false;

    public BiddingUtils() {
    }

    /**
     * 返回 0：对象为空或出错；1：无下载链接或检测结果为真；2：检测结果为假。
     */
    public static int checkPkgInstalled(Object ad) {
        int i = 0;

        if (ad != null) {
            try {
                String url = null;
                if (ad instanceof LiteAbstractAD) {
                    url = ((LiteAbstractAD) ad).getApkInfoUrl();
                } else {
                    Method method = ad.getClass().getDeclaredMethod("getApkInfoUrl");

                    if (method != null) {
                        method.setAccessible(true);
                        url = (String) method.invoke(ad);
                    }
                }

                if (TextUtils.isEmpty(url)) {
                    return 1;
                }
                boolean b = false;

                try {
                    if (!TextUtils.isEmpty(url)) {
                        Context context = SdkSettings.appContext;
                        Pattern pattern = Pattern.compile("(pkgName=)([^&]*)");
                        Matcher matcher = pattern.matcher(url);
                        if (matcher.find()) {
                            String pkgName = matcher.group(2).trim();
                            b = CryptoUtil.isAppInstalled(context, pkgName);
                        }
                    }
                } catch (Exception ex) {
                    b = false;
                }

                if (!b) {
                    i = 2;
                } else {
                    i = 1;
                }
            } catch (Throwable ignore) {
                i = 0;
            }
        }
        return i;
    }

    public static void sendWinResult(IBidding bidding, int expectCost, int secondPrice) {
        if (bidding != null) {
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("expectCostPrice", expectCost);
                map.put("highestLossPrice", secondPrice);

                bidding.sendWinNotification(map);
            } catch (Throwable ignore) {
            }
        }
    }

    public static void sendLossResult(IBidding bidding, int enabled, int secondPrice) {
        if (bidding != null) {
            try {
                Map<String, Object> map = new HashMap<>();

                if (enabled != 2) {
                    if (secondPrice > 0) {
                        map.put("winPrice", secondPrice);
                    }
                    map.put("lossReason", 1);
                } else {
                    map.put("lossReason", 2);
                }

                map.put("adnId", 2);

                bidding.sendLossNotification(map);
            } catch (Throwable ignore) {
            }
        }
    }
}
