/*
 * Adds a push service on top of the Meizu adapter. init, login and logLoginFinish add push work,
 * and the remaining overrides forward to the superclass, with exit also logging. init registers a
 * config listener, stores the activity and initialises the push SDK. The config callback and
 * logLoginFinish each then choose between starting and stopping the push service, based on a stop
 * flag. That flag is persisted in SharedPreferences and refreshed whenever the config reports
 * success, and a start uses the last uid recorded at login finish.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.Toast;

import com.push.net.SsjjsyPush;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNConfig;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import java.io.File;
import java.util.Map;

public class FNPlugin4399Push extends FNAdapterMeizuDJ {

    private Activity mActivity;
    /**
     * Uid that the config callback passes to startPush; it stays "0" until logLoginFinish records
     * the logged-in user.
     */
    private String mUid = "0";
    private boolean isCfgStop = false; // 是否由配置关闭推送
    /**
     * SharedPreferences file and key that hold the config-driven stop flag across runs, so a stop
     * from an earlier successful config still applies when a later config request fails.
     */
    private String SP_FILE = "fn_ssjjpush";
    private String SP_KEY = "isStop";

    /**
     * Runs when the config result arrives: loads the persisted flag, recomputes it from this
     * plugin's config item on code 1, then starts or stops push.
     */
    private SsjjFNListener mOnCfgResultListener = new SsjjFNListener() {

        @Override
        public void onCallback(int code, String msg, SsjjFNParams data) {
            LogUtil.i("plugin: cfg back, " + (code == 1));

            // Reloading first means a failed config (code not 1) falls back to the last persisted
            // decision instead of the in-memory default of false.
            SharedPreferences sp = mActivity.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
            isCfgStop = sp.getBoolean(SP_KEY, false);

            if (code == 1) {
                // Push is stopped only when the plugin item exists with enable equal to "0"
                // (case-insensitive); a null map, a missing item, a null enable or any other value
                // such as "1" leaves it running.
                boolean cfgStop = false;
                Map<String, SsjjFNConfig.CfgItem> plugins = SsjjFNConfig.getInstance().getPluginItems();
                if (plugins != null) {
                    SsjjFNConfig.CfgItem item = plugins.get(FNPluginConfig4399Push.fn_pluginId);
                    if (item != null
                            && item.enable != null
                            && item.enable.equalsIgnoreCase("0")) {
                        cfgStop = true;
                    }
                }

                // Writes only on change; commit is synchronous, so the new value is on disk before
                // push is started or stopped below.
                if (isCfgStop != cfgStop) {
                    sp.edit().putBoolean(SP_KEY, cfgStop).commit();
                    isCfgStop = cfgStop;
                }
            }

            if (isCfgStop) {
                stopPush();
            } else {
                startPush(mUid);
            }
        }
    };


    /**
     * 构造函数
     */
    FNPlugin4399Push() {
        super();
    }

    @Override
    public boolean isSurportFunc(String funcName) {

        return super.isSurportFunc(funcName);
    }


    @Override
    public boolean invoke(Activity activity, String funcName, SsjjFNParams params, SsjjFNListener listener) {

        return super.invoke(activity, funcName, params, listener);
    }

    /**
     * Joins game id, platform id and package name with underscores, e.g. "g", "p" and "com.a.b"
     * give "g_p_com.a.b"; it reads mActivity, so init or login must have set it.
     */
    private String getAppId() {
        return FNConfig.fn_gameId + "_" + SsjjFNLogManager.fnPlatId + "_" + mActivity.getPackageName();
    }

    private void startPush(String uid) {
        LogUtil.i("plugin: startPush(" + uid + ") -> " + getAppId());
        // Any exception from the push SDK is printed and swallowed, so a push failure never
        // reaches the caller.
        try {
            if (mActivity != null) {
                String appVersion = getAppVersionName(mActivity);
                // A null or whitespace-only uid, e.g. "  ", is sent as "0", the same value mUid
                // holds before login.
                if (uid == null || uid.trim().length() == 0) {
                    uid = "0";
                }

                SsjjsyPush.getInstance().startPushService(mActivity, "com.ssjjsy.push.PushClientService", getAppId(), appVersion, uid, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the push service for the stored activity; failures are printed and ignored.
     */
    private void stopPush() {
        LogUtil.i("plugin: stopPush");
        try {
            SsjjsyPush.getInstance().stopPushService(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(final Activity activity, final SsjjFNInitListener initListener) {
        LogUtil.i("plugin: init -> " + FNPluginConfig4399Push.fn_pluginTag);
        LogUtil.i("sdk ver: 3.0.1.2");

        // Registers the listener that later decides between starting and stopping push once the
        // config result is known.
        SsjjFNConfig.getInstance().addConfigResultListener(mOnCfgResultListener);
        super.init(activity, initListener);

        mActivity = activity;

        // An SDK init failure is only logged, and init carries on to the version query below.
        try {
            SsjjsyPush.getInstance().init(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.i("hot ver: " + SsjjsyPush.getInstance().getPushSdkVer());

        // The presence of ssjjpush.debug on external storage is enough to show a long toast with
        // both SDK versions and the app id, posted to the UI thread via runOnUiThread.
        if (new File(Environment.getExternalStorageDirectory() + "/ssjjpush.debug").exists()) {

            final String msg = "sdkVer: 3.0.1.2\nhotVer: " + SsjjsyPush.getInstance().getPushSdkVer() + "\n\nid: " + getAppId();

            activity.runOnUiThread(new Thread() {
                @Override
                public void run() {
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    @Override
    public void exit(SsjjFNExitListener listener) {
        super.exit(listener);

        LogUtil.i("plugin: exit");
    }

    @Override
    public void logLoginFinish(String uid) {
        super.logLoginFinish(uid);

        // Stores the uid so later config callbacks start push for this user instead of "0"; the
        // decision uses the in-memory flag, which stays false until a config callback has loaded
        // it.
        mUid = uid;
        LogUtil.i("plugin: logLoginFinish(" + uid + ")");

        if (isCfgStop) {
            stopPush();
        } else {
            startPush(uid);
        }
    }

    @Override
    public void login(Activity activity) {
        super.login(activity);

        // Refreshes the activity that the push helpers and getAppId read.
        mActivity = activity;
        LogUtil.i("plugin: login");
    }

    /**
     * The overrides from here down add no push behaviour and only delegate to the adapter.
     */
    @Override
    public void pay(Activity activity, SsjjFNProduct productInfo, SsjjFNPayListener listener) {
        super.pay(activity, productInfo, listener);
    }

    @Override
    public void logout(Activity activity) {
        super.logout(activity);

    }

    @Override
    public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
        super.logCreateRole(roleId, roleName, serverId, serverName);

    }

    @Override
    public void logSelectServer(String roleLevel, String userName, String serverId) {
        super.logSelectServer(roleLevel, userName, serverId);

    }

    @Override
    public void logRoleLevel(String roleLevel, String serverId) {
        super.logRoleLevel(roleLevel, serverId);
    }

    @Override
    public void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
        super.logEnterGame(roleId, roleName, roleLevel, serverId, serverName);
    }

    @Override
    public void setUserListener(SsjjFNUserListener listener) {
        super.setUserListener(listener);

    }

    @Override
    public void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener updateListener) {
        super.checkAndUpdateVersion(activity, updateListener);

    }

    @Override
    public void hideFloatBar(Activity activity) {
        super.hideFloatBar(activity);

    }

    @Override
    public void showFloatBar(Activity activity) {
        super.showFloatBar(activity);

    }

    @Override
    public void showBBS(Activity activity) {
        super.showBBS(activity);

    }

    @Override
    public void showGameCenter(Activity activity) {
        super.showGameCenter(activity);

    }

    @Override
    public void showPlatformExitDialog(SsjjFNExitDialogListener listener) {

        super.showPlatformExitDialog(listener);
    }

    @Override
    public void showUserCenter(Activity activity) {
        super.showUserCenter(activity);

    }

    @Override
    public void switchUser(final Activity activity) {
        super.switchUser(activity);

    }

    @Override
    public void share(Activity activity) {
        super.share(activity);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns the installed versionName, or "" if the package is not found; startPush passes it to
     * the push service as the app version.
     */
    private String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        String appVersion = "";
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
