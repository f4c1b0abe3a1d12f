package com.pelvavik.plugin;

import static org.junit.Assert.fail;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/**
 * Waits for work that the plug-in does on its pool and then posts to the paused main looper.
 */
public class TestSupport {
    /**
     * Runs due main-looper tasks before each check, polling every 10 ms for 10 s, then fails.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
