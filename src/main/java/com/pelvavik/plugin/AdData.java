package com.pelvavik.plugin;

import org.json.JSONObject;

/**
 * One ad as the backend gives it.
 */
public class AdData {
    public AdMaterial material;
    public boolean muted;
    public int interactionType;
    public String slotId;

    /**
     * Missing keys take the opt defaults: no material, not muted, interaction type 0 and an empty
     * slot id.
     */
    public static AdData parse(JSONObject json) {
        AdData adData = new AdData();
        JSONObject material = json.optJSONObject("material");
        if (material != null) {
            adData.material = new AdMaterial();
            adData.material.url = material.optString("url");
        }
        adData.muted = json.optBoolean("muted");
        adData.interactionType = json.optInt("interaction_type");
        adData.slotId = json.optString("slot_id");
        return adData;
    }
}
