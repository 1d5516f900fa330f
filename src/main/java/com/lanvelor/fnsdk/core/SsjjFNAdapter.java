/*
 * Defines what a channel adapter must provide to the game. Subclasses must implement
 * initialisation, login, payment, logout, exit and the event-logging calls. Feature queries, extra
 * platform screens and Activity lifecycle forwarding get do-nothing defaults that a subclass
 * overrides only when its platform handles them. isSurportFunc lets the game ask which optional
 * calls a subclass really handles, usually answered through the isIn helper.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

/**
 * FN SDK 的渠道适配器：游戏调用的全部接口。
 * 可选功能（isSurportFunc 为 false 时）在此为空实现。
 */
public abstract class SsjjFNAdapter {

    public abstract boolean isSurportFunc(String funcName);

    public abstract void init(Activity activity, SsjjFNInitListener initListener);

    public abstract void setUserListener(SsjjFNUserListener listener);

    public abstract void login(Activity activity);

    public abstract void pay(Activity activity, SsjjFNProduct productInfo, SsjjFNPayListener listener);

    public abstract void logLoginFinish(String uid);

    public abstract void logSelectServer(String roleLevel, String userName, String serverId);

    public abstract void logCreateRole(String roleId, String roleName, String serverId, String serverName);

    public abstract void logRoleLevel(String roleLevel, String serverId);

    public abstract void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName);

    public abstract void logout(Activity activity);

    public abstract void exit(SsjjFNExitListener listener);

    public abstract void showPlatformExitDialog(SsjjFNExitDialogListener listener);

    /**
     * Scans the listed names with equals, so a null funcName gives false and a null entry in funcs
     * throws. For example, isIn("logout", "login", "logout") is true, and isIn("logout") with no
     * names listed is false.
     */
    protected boolean isIn(String funcName, String... funcs) {
        for (String func : funcs) {
            if (func.equals(funcName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for extra named calls; the default handles none and returns false, so
     * the caller can tell the call was not taken.
     */
    public boolean invoke(Activity activity, String funcName, SsjjFNParams params, SsjjFNListener listener) {
        return false;
    }

    public void switchUser(Activity activity) {
    }

    public void checkAndUpdateVersion(Activity activity, SsjjFNUpdateListener updateListener) {
    }

    public void showFloatBar(Activity activity) {
    }

    public void hideFloatBar(Activity activity) {
    }

    public void showBBS(Activity activity) {
    }

    public void showGameCenter(Activity activity) {
    }

    public void showUserCenter(Activity activity) {
    }

    public void share(Activity activity) {
    }

    /**
     * These lifecycle hooks run only if the host Activity forwards its own callbacks to the
     * adapter.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
