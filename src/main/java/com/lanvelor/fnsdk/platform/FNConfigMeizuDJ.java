/*
 * Keeps game, platform, client and app identifiers and keys as public static non-final fields,
 * readable and reassignable from any code at runtime.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigMeizuDJ {

    public static String fn_gameId = "YOUR_FN_GAME_ID";
    public static String fn_platformId = "328";
    public static String fn_platformTag = "meizu_dj";
    public static String CLIENT_ID = "YOUR_CLIENT_ID";
    public static String CLIENT_KEY = "YOUR_CLIENT_KEY";
    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_APP_KEY";
    public static String appSecret = "YOUR_APP_SECRET";
}
