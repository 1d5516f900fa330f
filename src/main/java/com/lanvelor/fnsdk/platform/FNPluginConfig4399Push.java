/*
 * Holds a plugin tag and id as public, non-final static strings.
 */
package com.lanvelor.fnsdk.platform;

public class FNPluginConfig4399Push {
	public static String fn_pluginTag = "ssjjpush";
	public static String fn_pluginId = "YOUR_FN_PLUGIN_ID";
}
