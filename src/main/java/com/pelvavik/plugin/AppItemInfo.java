package com.pelvavik.plugin;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 由 JSON 数组解析出的条目，按 id 存放
 */
public class AppItemInfo {

    public int id;
    public String label;
    public String value;
    public int type;

    public static SparseArray<AppItemInfo> parseList(JSONArray array, int type) {

        try {
            SparseArray<AppItemInfo> result = new SparseArray<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    AppItemInfo info = null;
                    try {
                        int id = obj.getInt(ItemKeys.ID);
                        String label = obj.getString(ItemKeys.LABEL);
                        String value = obj.getString(ItemKeys.VALUE);
                        info = new AppItemInfo();
                        info.label = label;
                        info.value = value;
                        info.id = id;
                        info.type = type;
                    } catch (Exception e2) {
                    }
                    if (info != null) {
                        result.put(info.id, info);
                    }

                }
            }
            return result;

        } catch (Exception e) {
        }
        return null;
    }
}
