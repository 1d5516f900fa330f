/*
 * Static entry point: init stores app credentials in GameInfo, authLogin opens the login activity,
 * and onAuthLoginResult delivers one result.
 */
package com.meizu.gameservice.auth;

import android.content.Context;
import android.content.Intent;

import com.meizu.gameservice.auth.model.GameInfo;
import com.meizu.gameservice.auth.model.MzAccountInfo;

public class MzAuthPlatform {
    private static MzAuthLinstener mzAuthLinstener;
    private String mAppid;
    private String mAppKey;


    public static void init(Context context, String appId, String appKey) {
        GameInfo.instance().appId = appId;
        GameInfo.instance().appKey = appKey;
    }

    public static void authLogin(Context context, MzAuthLinstener linstener) {
        // A stored listener marks a login in progress, so repeat calls are ignored.
        if (mzAuthLinstener != null) {
            return;
        }
        mzAuthLinstener = linstener;
        Intent intent = new Intent(context, AuthH5Activity.class);
        // Required when the context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void onAuthLoginResult(int code, MzAccountInfo accountInfo, String errorMsg) {
        if (mzAuthLinstener != null) {
            mzAuthLinstener.onAuthResult(code, accountInfo,errorMsg);
        }
        // Clearing the listener after each delivery lets authLogin start again and drops later
        // results.
        mzAuthLinstener = null;
    }


}
