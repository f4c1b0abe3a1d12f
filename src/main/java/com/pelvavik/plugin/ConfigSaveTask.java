package com.pelvavik.plugin;

import android.text.TextUtils;

/**
 * [标题] 由单独的线程来保存本地配置
 */
public final class ConfigSaveTask implements Runnable {

    public final String key;

    public ConfigSaveTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        try {
            ConfigEntry entry = ConfigStore.load(key);
            if (entry != null) {

                // 将配置项转成字符串格式
                String json = ConfigStore.serialize(entry);

                if (!TextUtils.isEmpty(json)) {

                    ConfigStore.save(key, json);
                }
                ConfigNotifier.publish(json);
            }
        } catch (Exception e) {
        }
    }
}
