/*
 * Shows the splash image in a full-screen dialog and dismisses it with a delayed post on the main
 * looper. If the asset cannot be opened, nothing is shown. It must be called on the UI thread, as
 * FNAdapterJmLib.init does.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 闪屏：全屏显示 assets/fnsdk_splash.png 约两秒
 */
public class SsjjFNSplashManager {

    public static void showSplash(Activity activity) {
        ImageView image = new ImageView(activity);
        // try-with-resources closes the asset stream once it is decoded; a missing file logs and
        // returns before any dialog exists.
        try (InputStream in = activity.getAssets().open("fnsdk_splash.png")) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            LogUtil.i("splash: " + e);
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(image);
        // Not cancellable, so the back key cannot close it; only the delayed dismiss does.
        dialog.setCancelable(false);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);
    }
}
