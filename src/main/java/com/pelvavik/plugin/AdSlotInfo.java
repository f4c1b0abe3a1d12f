/*
 * Holds the settings and state of one ad slot as plain public fields. Requests are grouped as
 * lists inside adGroups, loadStatus starts at -1, and urls starts empty and is never replaced.
 */
package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;

public class AdSlotInfo {
    public int loadStatus = -1;
    public String name;
    public long expireTime;
    public int type;
    public int priority;
    public List<List<AdRequest>> adGroups;
    public final List<String> urls = new ArrayList<>();
    public long timestamp;
}
