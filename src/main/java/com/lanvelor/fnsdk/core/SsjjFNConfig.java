/*
 * Fetches the online plugin configuration from the FN server on SsjjFNLogManager's background
 * executor and keeps it as a map from plugin id to CfgItem. It then tells every registered
 * listener, on the main thread, whether the fetch worked. load is package-private and is called
 * from SsjjFNLogManager.logAppOpen. A listener added after the result has been posted misses it,
 * because nothing replays it.
 */
package com.lanvelor.fnsdk.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * FN 在线配置：从 FN 服务器取得，结果在主线程通知各监听（成功 1，失败 0）
 */
public class SsjjFNConfig {

    public static class CfgItem {
        /**
         * Raw "enable" text from the server, or null when that plugin's entry has no such key.
         */
        public String enable;
    }

    private static SsjjFNConfig sInstance;
    /**
     * Copy-on-write, so a listener added while results are being delivered does not disturb the
     * delivery loop; listeners are never removed.
     */
    private final List<SsjjFNListener> mListeners = new CopyOnWriteArrayList<>();
    private Map<String, CfgItem> mPluginItems;

    public static synchronized SsjjFNConfig getInstance() {
        if (sInstance == null) {
            sInstance = new SsjjFNConfig();
        }
        return sInstance;
    }

    public void addConfigResultListener(SsjjFNListener listener) {
        mListeners.add(listener);
    }

    /** the plugins' items keyed by plugin id, null before a config was had */
    public Map<String, CfgItem> getPluginItems() {
        return mPluginItems;
    }

    void load() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final Map<String, String> params = SsjjFNLogManager.params();
        SsjjFNLogManager.sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int code = 1;
                String msg = "ok";
                try {
                    // The answer must be an object with an optional "plugins" object keyed by
                    // plugin id; a missing "plugins" gives an empty map, not a failure.
                    JSONObject plugins = new JSONObject(SsjjFNLogManager.post("/config", params)).optJSONObject("plugins");
                    Map<String, CfgItem> items = new HashMap<>();
                    if (plugins != null) {
                        for (Iterator<String> ids = plugins.keys(); ids.hasNext(); ) {
                            String id = ids.next();
                            CfgItem item = new CfgItem();
                            // getJSONObject throws if a plugin's value is not an object, which
                            // fails the whole load and keeps the previous items.
                            item.enable = plugins.getJSONObject(id).optString("enable", null);
                            items.put(id, item);
                        }
                    }
                    // The map is swapped in only after the whole answer has parsed, so a reader
                    // never sees it half filled.
                    mPluginItems = items;
                } catch (IOException | JSONException e) {
                    LogUtil.i("cfg failed: " + e);
                    code = 0;
                    // String.valueOf turns a null message into the text "null", so listeners
                    // always get a non-null msg.
                    msg = String.valueOf(e.getMessage());
                }
                final int result = code;
                final String resultMsg = msg;
                // Results hop to the main looper so listeners may touch the UI; data is an empty
                // SsjjFNParams with code 1 and null with code 0.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (SsjjFNListener listener : mListeners) {
                            listener.onCallback(result, resultMsg, result == 1 ? new SsjjFNParams() : null);
                        }
                    }
                });
            }
        });
    }
}
