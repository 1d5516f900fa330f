/*
 * Reads the app's channel name from its own manifest meta-data into the shared GameInfo instance.
 */
package com.meizu.gameservice.auth.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.meizu.gameservice.auth.model.GameInfo;

public class ChannelUtil {

    /** takes the channel that the app's manifest declares (meta-data "channel"), with no network request */
    public static void startGetChannelNoRequest(Context context, String uid) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data the channel is left unchanged; a missing or non-string "channel"
            // entry sets it to null.
            if (info.metaData != null) {
                GameInfo.instance().channel = info.metaData.getString("channel");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the lookup of this app's own package can fail here; uid is used just in the log
            // message.
            Log.e("ChannelUtil", "no channel for " + uid, e);
        }
    }
}
