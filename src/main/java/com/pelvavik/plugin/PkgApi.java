package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PkgApi {
    public static final String baseUrl = ApiConstants.BASE_URL;

    public static String getInstalledIds(PkgConfig config) {
        Context context = SdkSettings.getContext();
        String installedIds = null;
        List<PkgConfig.PkgItem> items = config.items;
        if (items != null && !items.isEmpty()) {
            installedIds = "";
            
            for (PkgConfig.PkgItem pkg : items) {
                String pkgName = pkg.packageName;
                int id = pkg.id;
                if (CryptoUtil.isAppInstalled(context, pkgName)) {
                    if (!TextUtils.isEmpty(installedIds)) {
                        installedIds = installedIds + "," + id;
                    } else {
                        installedIds = String.valueOf(id);
                    }
                }
            }
        }
        
        return installedIds;
    }

    public static PkgConfig fetchPkgList(String appId) {
        String url = baseUrl + ApiConstants.PKG_LIST_PATH;
        try {
            Context context = SdkSettings.getContext();
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("app_id", appId);
                requestJson.put("uuid", DeviceUtil.getUuid(context));
            } catch (JSONException ignored) {
            }
            String toEncrypt = requestJson.toString();

            String encrypted = StringCipher.encode(toEncrypt);
            HttpRequest request = AdRegistry.newRequest(url).send(encrypted);
            if (request.code() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            String body = request.body();
            
            
            if (!TextUtils.isEmpty(body)) {
                JSONObject resp = new JSONObject(body);
                int code = resp.getInt(ApiConstants.KEY_CODE);
                if (code == 0) {
                    String data = resp.getString(ApiConstants.KEY_DATA);
                    if (!TextUtils.isEmpty(data)) {
                        return PkgConfig.parse(StringCipher.decode(data));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
        

    public static void uploadPkgs(String appId, String pkgs) {
        if (!TextUtils.isEmpty(pkgs)) {
            String url = baseUrl + ApiConstants.PKG_UPLOAD_PATH;
            try {
                Context context = SdkSettings.getContext();
                JSONObject requestJson = new JSONObject();
                try {
                    requestJson.put("app_id", appId);
                    requestJson.put("uuid", DeviceUtil.getUuid(context));
                } catch (JSONException ignored) {
                }
                requestJson.put("pkgs", pkgs);

                String plain = requestJson.toString();
                String encrypted = StringCipher.encode(plain);
                HttpRequest request = AdRegistry.newRequest(url).send(encrypted);
                request.code();
                return;
            } catch (Exception ignored) {
            }
        }
    }
}
