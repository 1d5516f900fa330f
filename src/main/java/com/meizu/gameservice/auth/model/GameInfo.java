/*
 * Process-wide holder for the app id and key set by init, the token set after a successful login,
 * and channel and config fields.
 */
package com.meizu.gameservice.auth.model;

public class GameInfo {

    private static GameInfo sInstance;

    public String appId;
    public String appKey;

    public String token;

    public String channel;

    public GameConfig config;


    /**
     * Creates the shared instance lazily on first call.
     */
    public static GameInfo instance() {
        if (sInstance == null) {
            sInstance = new GameInfo();
        }
        return sInstance;
    }

    public static int SDK_VERSION = 1;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    /**
     * Clears only the token; app id, key, channel and config remain.
     */
    public void reset() {
        token = null;
    }

}
