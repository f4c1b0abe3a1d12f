package com.pelvavik.plugin;

import android.content.Context;

public class AdRegistry {
    public static HttpRequest newRequest(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        return request;
    }

    /**
     * Sends the task's request on the pool, then hands its result to the task on the main thread.
     */
    public static <T extends RequestTask & ResultCallback> void register(Context context, final T task) {
        // The request runs on the pool. Only the result handling is posted to the main handler, so
        // execute may touch views.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final Result result = task.request();
                UiUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        task.execute(result);
                    }
                });
            }
        });
    }
}
