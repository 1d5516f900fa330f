/*
 * Stand-in for the push SDK (a client of a push server, not rebuilt): it starts and stops the named
 * push service through the Context, with the values as extras.
 */
package com.push.net;

import android.content.Context;
import android.content.Intent;

public class SsjjsyPush {

    private static SsjjsyPush sInstance;
    private String mServiceClass;

    public static synchronized SsjjsyPush getInstance() {
        if (sInstance == null) {
            sInstance = new SsjjsyPush();
        }
        return sInstance;
    }

    public void init(Context context) {
    }

    public String getPushSdkVer() {
        return "stand-in";
    }

    public void startPushService(Context context, String serviceClass, String appId, String appVersion, String uid, String ext) {
        mServiceClass = serviceClass;
        Intent intent = new Intent().setClassName(context, serviceClass);
        intent.putExtra("appId", appId);
        intent.putExtra("appVersion", appVersion);
        intent.putExtra("uid", uid);
        intent.putExtra("ext", ext);
        context.startService(intent);
    }

    public void stopPushService(Context context) {
        if (mServiceClass != null) {
            context.stopService(new Intent().setClassName(context, mServiceClass));
        }
    }
}
