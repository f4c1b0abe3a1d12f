package com.pelvavik.plugin;

/**
 * The event types that an AdTracker reports.
 */
public class AdEventConfig {
    /**
     * AdTracker sends location events under locationType and touch events under touchType.
     */
    public int locationType = 2;
    public int touchType = 3;
}
