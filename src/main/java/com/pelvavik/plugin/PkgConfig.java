package com.pelvavik.plugin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The packages the backend lists for an app: a JSON array of {"pkg", "id"}.
 */
public class PkgConfig {
    public final List<PkgItem> items = new ArrayList<>();

    /**
     * Throws JSONException if the text is not an array or any entry lacks "pkg" or an integer
     * "id"; one bad entry fails the whole parse. "[]" gives no items.
     */
    public static PkgConfig parse(String json) throws JSONException {
        PkgConfig config = new PkgConfig();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            config.items.add(new PkgItem(item.getString("pkg"), item.getInt("id")));
        }
        return config;
    }

    public static class PkgItem {
        public final String packageName;
        public final int id;

        public PkgItem(String packageName, int id) {
            this.packageName = packageName;
            this.id = id;
        }
    }
}
