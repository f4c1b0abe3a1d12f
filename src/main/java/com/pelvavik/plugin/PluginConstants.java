package com.pelvavik.plugin;

public interface PluginConstants {
    public static final String constantA = StringDecoder.decode("");
    public static final String constantB = StringDecoder.decode("");
    public static final String constantC = computeConstantC();
    public static final String constantD = StringDecoder.decode("");
    public static final String constantE = StringDecoder.decode("");
    public static final String constantF = StringDecoder.decode("");
    public static final String constantG = StringDecoder.decode("");
    public static final String constantH = StringDecoder.decode("");
    public static final String constantI = StringDecoder.decode("");
    public static final String constantJ = StringDecoder.decode("");
    public static final String constantK = StringDecoder.decode("");
    public static final String constantL = StringDecoder.decode("");
    public static final String constantM = StringDecoder.decode("");
    public static final String constantN = StringDecoder.decode("");
    public static final String constantO = StringDecoder.decode("");
    public static final String constantP = StringDecoder.decode("");
    public static final String constantQ = StringDecoder.decode("");
    public static final String constantR = StringDecoder.decode("");
    public static final String constantS = StringDecoder.decode("");
    public static final String constantT = StringDecoder.decode("");
    public static final String constantU = StringDecoder.decode("");
    public static final String constantV = StringDecoder.decode("");
    public static final String constantW = StringDecoder.decode("");
    public static final String constantX = StringDecoder.decode("");
    public static final String constantY = StringDecoder.decode("");
    public static final String constantZ = StringDecoder.decode("");
    public static final String constantAUpper = StringDecoder.decode("");
    public static final String constantBUpper = StringDecoder.decode("");
    public static final String constantCUpper = StringDecoder.decode("");
    public static final String constantDUpper = StringDecoder.decode("");
    public static final String constantEUpper = StringDecoder.decode("");
    public static final String constantFUpper = StringDecoder.decode("");
    public static final String constantGUpper = StringDecoder.decode("");
    public static final String constantHUpper = StringDecoder.decode("");
    public static final String constantIUpper = StringDecoder.decode("");
    public static final String constantJUpper = StringDecoder.decode("");
    public static final String constantKUpper = StringDecoder.decode("");
    public static final String constantLUpper = StringDecoder.decode("");
    public static final String constantMUpper = StringDecoder.decode("");
    public static final String constantNUpper = StringDecoder.decode("");
    public static final String constantOUpper = StringDecoder.decode("");
    public static final String constantPUpper = StringDecoder.decode("");
    public static final String constantQUpper = StringDecoder.decode("");
    public static final String constantRUpper = StringDecoder.decode("");
    public static final String constantSUpper = StringDecoder.decode("");
    public static final String constantTUpper = StringDecoder.decode("");
    public static final String constantUUpper = StringDecoder.decode("");
    public static final String constantVUpper = StringDecoder.decode("");
    public static final String constantWUpper = StringDecoder.decode("");
    public static final String constantXUpper = StringDecoder.decode("");
    public static final String constantYUpper = StringDecoder.decode("");
    public static final String constantZUpper = StringDecoder.decode("");
    public static final String constantA0 = StringDecoder.decode("");
    public static final String constantB0 = computeConstantB0();
    public static final String constantC0 = StringDecoder.decode("");
    public static final String constantD0 = StringDecoder.decode("");
    public static final String constantE0 = StringDecoder.decode("");
    public static final String constantF0 = StringDecoder.decode("");
    public static final String constantG0 = StringDecoder.decode("");
    public static final String constantH0 = StringDecoder.decode("");
    public static final String constantI0 = StringDecoder.decode("");
    public static final String constantJ0 = StringDecoder.decode("");
    public static final String constantK0 = StringDecoder.decode("");
    public static final String constantL0 = StringDecoder.decode("");
    public static final String constantM0 = StringDecoder.decode("");
    public static final String constantN0 = StringDecoder.decode("");
    public static final String KEY_FIRST_SEEN_TIME = "first_seen_time";
    public static final String KEY_LAST_SEEN_TIME = "last_seen_time";
    public static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    public static final String KEY_SESSION_START_TIME = "session_start_time";

    static String computeConstantC() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    static String computeConstantB0() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }
}
