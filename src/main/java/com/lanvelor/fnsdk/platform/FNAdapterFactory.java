/*
 * Builds the channel adapter the game uses; each call returns a new instance.
 */
package com.lanvelor.fnsdk.platform;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;

public class FNAdapterFactory {
    /**
     * 游戏从这里取得渠道适配器（推送插件 -> 魅族单机 -> 公共适配）
     */
    public static SsjjFNAdapter create() {
        return new FNPlugin4399Push();
    }
}
