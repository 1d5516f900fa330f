/*
 * Public, non-final static fields, so any caller can reassign these plugin settings.
 */
package com.lanvelor.fnsdk.share.wechat;

public class FNShareConfig {
	public static String fn_pluginTag = "wechat";
	public static String fn_pluginId = "8";
	
	public static String wxAppKey = "YOUR_WX_APP_ID";
}
