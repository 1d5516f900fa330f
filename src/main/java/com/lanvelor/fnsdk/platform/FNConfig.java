package com.lanvelor.fnsdk.platform;

public class FNConfig {
    /**
     * Set by the adapters' constructors from the channel's config.
     */
    public static String fn_gameId;
    public static String fn_platformId;
    public static String fn_platformTag;
}
