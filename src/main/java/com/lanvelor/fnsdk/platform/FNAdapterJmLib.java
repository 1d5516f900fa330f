/*
 * Base adapter for the Meizu standalone game SDK, which maps the FN calls onto Meizu login and
 * payment and leaves the client id, client key and SDK start-up to subclasses. The constructor
 * copies the channel's ids into FNConfig, which every FN report reads. init should run first: it
 * records the app open, starts the config fetch, shows the splash and hands a log-only listener to
 * orderQueryConfirm. login keeps the player's uid in mUid, and later log calls send it with each
 * event. pay registers an FN order and signs a Meizu payment request in one pass on the UI thread.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.meizu.gameservice.auth.MzAuthLinstener;
import com.meizu.gameservice.auth.MzAuthPlatform;
import com.meizu.gameservice.auth.model.MzAccountInfo;
import com.meizu.gameservice.auth.utils.XorEncrypt;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FNAdapterJmLib extends SsjjFNAdapter{
    /**
     * Last Activity passed to init, login or pay; it is set on the UI thread.
     */
    protected Activity mActivity;
    /**
     * Full id from the last getOrderId call, "<order number>_<platform id>"; empty until the first
     * pay.
     */
    protected String mFNSDKOrderId = "";
    protected SsjjFNUserListener mUserListener;
    /**
     * Player uid set by a successful login or a non-blank logLoginFinish, and sent with
     * select-server, create-role and role-level reports; null until then.
     */
    protected String mUid;

    /**
     * 构造函数
     */
    FNAdapterJmLib() {
        // Runs before any report can be built, since SsjjFNLogManager.params reads
        // FNConfig.fn_gameId and fn_platformId for every request.
        FNConfig.fn_gameId = FNConfigMeizuDJ.fn_gameId;
        FNConfig.fn_platformId = FNConfigMeizuDJ.fn_platformId;
        FNConfig.fn_platformTag = FNConfigMeizuDJ.fn_platformTag;
    }

    @Override
    public boolean isSurportFunc(String funcName) {

        // isIn gets no names here, so this class reports every optional feature as unsupported
        // unless a subclass overrides this.
        return isIn(funcName);
    }

    @Override
    public void init(final Activity activity, final SsjjFNInitListener initListener) {
        // All steps are posted to the UI thread because the splash dialog must be shown from it,
        // so this method may return before any step has run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity = activity;
                SsjjFNLogManager.getInstance().logAppOpen(activity);
                SsjjFNSplashManager.showSplash(activity);
                // The client id and key are already in XorEncrypt's static fields by the time
                // initThirdSDK runs.
                XorEncrypt.clientIdOld = getClientId();
                XorEncrypt.clientSecretOld = getClientKey();
                initThirdSDK(activity, initListener);
                // These outcomes are only logged: 0 paid, -1 SMS payment, 2 cancelled, 6 repeat
                // payment, 5 logs the message alone, and any other code logs as a failure with
                // code and message.
                MzGameCenterPlatform.orderQueryConfirm(activity, new MzPayListener() {

                    @Override
                    public void onPayResult(int code, Bundle bundle, String errorMsg) {
                        // The bundle may be missing, in which case the order id stays null in the
                        // log.
                        String orderid = null;
                        if (bundle != null) {
                            orderid = bundle.getString("orderId");
                        }
                        if (code == 0) {
                            LogUtil.i("支付成功:" + orderid);
                        } else if (code == -1) {
                            LogUtil.i("短信支付:" + orderid);
                        } else if (code == 2) {
                            LogUtil.i("用户取消:" + orderid);
                        } else if (code == 6) {
                            LogUtil.i("重复支付:" + orderid);
                        } else if (code == 5) {
                            LogUtil.i(errorMsg);
                        } else {
                            LogUtil.i("支付失败:" + code + "," + errorMsg);
                        }
                        Log.i("MzGameSDK", errorMsg + code);
                    }
                });
            }
        });
    }

    protected abstract String getClientId();

    protected abstract String getClientKey();

    /**
     * Only this hook receives initListener, so it is the subclass's start-up code that must report
     * success to the game.
     */
    protected abstract void initThirdSDK(Activity activity, SsjjFNInitListener initListener);

    @Override
    public void setUserListener(final SsjjFNUserListener listener) {
        // Must be set before login for any login outcome to reach the game; a later call replaces
        // the earlier listener.
        mUserListener = listener;
    }

    @Override
    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The before-login report is queued before the Meizu login screen opens.
                SsjjFNLogManager.getInstance().logBeforeLogin();
                mActivity = activity;
                MzAuthPlatform.authLogin(activity, new MzAuthLinstener() {

                    @Override
                    public void onAuthResult(int code, MzAccountInfo mzAccountInfo, String msg) {
                        LogUtil.i("when login, s is " + msg);
                        // Code 0 builds the user, 2 is a cancel, -1 is ignored with no callback,
                        // and any other code is a failure reported with its number.
                        if (code == 0) {
                            // With no user listener set, a successful login is dropped and mUid
                            // keeps its old value.
                            if (mUserListener != null) {
                                String uid = mzAccountInfo.getUid();
                                String userName = mzAccountInfo.getName();// 获取用户的name
                                String session = mzAccountInfo.getSession();

                                SsjjFNUser user = toUser(uid, userName, session);

                                // Kept so later log calls can attach this uid without the game
                                // passing it again.
                                mUid = user.uid;
                                if (mUserListener != null) {
                                    mUserListener.onLoginSucceed(user);
                                }
                            }

                        } else if (code == 2) {
                            if (mUserListener != null) {
                                mUserListener.onLoginCancel();
                            }
                        } else if (code != -1) {

                            if (mUserListener != null) {
                                mUserListener.onLoginFailed("登录失败： " + code);
                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Builds the user's ext JSON. sign is the md5 of "uid=<uid>&name=<name>&session=<session>:"
     * followed by md5(fn_platformTag + fn_gameId); for uid "7", name "a" and session "s" the
     * hashed text is "uid=7&name=a&session=s:<head hash>". The session and the FN platform and
     * game ids travel alongside the sign.
     */
    private SsjjFNUser toUser(String uid, String name, String session) {
        JSONObject json = new JSONObject();
        try {
            String md5Head = SsjjFNUtility.md5(FNConfigMeizuDJ.fn_platformTag + FNConfigMeizuDJ.fn_gameId);
            String sign = SsjjFNUtility.md5("uid=" + uid + "&name=" + name + "&session="
                    + session + ":" + md5Head);
            json.put("sign", sign);
            json.put("session", session);
            json.put("fnpid", FNConfig.fn_platformId);
            json.put("fngid", FNConfig.fn_gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SsjjFNUser user = new SsjjFNUser();
        user.uid = uid;
        user.name = name;
        user.ext = json.toString();

        return user;
    }

    @Override
    public void switchUser(final Activity activity) {

    }


    @Override
    public void pay(final Activity activity, final SsjjFNProduct productInfo, final SsjjFNPayListener listener) {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mActivity = activity;
                // Joins the game's callback data, server and uid with c__, s__ and u__ markers:
                // callback "x", server "3" and uid "9" give "c__xs__3u__9".
                String callbackInfo = "c__" + productInfo.callbackInfo + "s__" + productInfo.serverId
                        + "u__" + productInfo.uid;

                JSONObject json = new JSONObject();
                try {
                    json.put("callback", callbackInfo);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // The FN order is queued in the background and its id is returned at once, so the
                // Meizu payment below goes ahead without waiting for registration. Only a
                // registration failure reaches the game, through onFailed on the UI thread.
                mFNSDKOrderId = SsjjFNLogManager.getInstance().getOrderId(productInfo, json.toString(), new SsjjFNOrderListener() {

                    @Override
                    public void onException(SsjjFNException e) {
                        Log.d("fnsdk", "order fail: " + e.getMessage());

                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                listener.onFailed("下单失败！\n" + e.getMessage());
                            }
                        });

                    }

                    // Nothing is done here because the order id is already known from getOrderId's
                    // return value.
                    @Override
                    public void onCompleted(Bundle values) {

                    }
                });

                int tradeMoney = 0;
                try {
                    // price must be a whole number as text: "6" gives 6 and empty or null gives 0.
                    // "6.00" fails the payment through onFailed, after the FN order has already
                    // been queued.
                    if (productInfo.price != null && !"".equals(productInfo.price)) {
                        tradeMoney = Integer.valueOf(productInfo.price);
                    } else {
                        tradeMoney = 0;
                    }
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                    if (listener != null) {
                        listener.onFailed("支付金额错误:" + productInfo.price);
                    }
                    return;
                }

                String appid = FNConfigMeizuDJ.appId;
                // Drops the "_<platform id>" suffix, e.g. "12345678901230042_328" gives
                // "12345678901230042", which is sent as both cp_order_id and orderId.
                String orderid = mFNSDKOrderId.split("_")[0];
                // Same c__/s__/u__ layout as callbackInfo, but prefixed by the order number, e.g.
                // "12345678901230042c__xs__3u__9".
                String cpdata = orderid + "c__" + productInfo.callbackInfo + "s__" + productInfo.serverId + "u__"
                        + productInfo.uid; // 游戏附带参数

                String totalPriceStr = String.valueOf(tradeMoney);
                LogUtil.i("支付金额Str： " + totalPriceStr);

                String productid = productInfo.productId; // 产品编号
                String subject = productInfo.productName; // 商品名称
                String body = productInfo.productDesc; // 商品描述
                int paytype = 0;// 支付的方式
                long createTime = System.currentTimeMillis();
                // 签名分为两个步骤
                // 1、将所有参数按照名称加“=”的方式组合在一起，注意参数不包括sign这个字段
                // 2、按照参数名的顺序进行排序，并且同名的话第二个字母顺延排序

                String part1 = "app_id=" + appid + "&";
                String part2 = "cp_order_id=" + orderid + "&";
                String part3 = "create_time=" + createTime + "&";
                String part4 = "pay_type=" + paytype + "&";
                String part5 = "product_body=" + body + "&";
                String part6 = "product_id=" + productid + "&";
                String part7 = "product_subject=" + subject + "&";
                String part8 = "total_price=" + totalPriceStr + "&";
                String part9 = "user_info=" + cpdata;
                String part10 = ":" + FNConfigMeizuDJ.appSecret;

                // The parts join in alphabetical key order with the app secret appended after a
                // colon, so the secret is hashed into the sign but never sent as a field.
                String txt = part1 + part2 + part3 + part4 + part5 + part6 + part7 + part8 + part9 + part10;
                String sign = MD5Utils.sign(txt);
                String signType = "md5";
                // amount, orderId, cpInfo, the product fields, payType and createTime reuse the
                // exact values that went into the signed text.
                Bundle buyInfo = new Bundle();
                buyInfo.putString("orderAppid", appid);
                buyInfo.putString("cpInfo", cpdata);
                buyInfo.putString("amount", totalPriceStr);
                buyInfo.putString("orderId", orderid);

                buyInfo.putString("productBody", body); // 商品描述
                buyInfo.putString("productId", productid); // 产品编号
                buyInfo.putString("productSubject", subject); // 商品名称
                int channelType = 0;
                buyInfo.putInt("payType", paytype); // 支付的方式
                buyInfo.putString("sign", sign); // 使用md5签名
                buyInfo.putString("signType", signType); // 签名方式
                boolean disSmsPay = true; // true禁用sms支付
                buyInfo.putBoolean("dis_sms", disSmsPay);
                buyInfo.putLong("createTime", createTime);
                buyInfo.putInt("payChannel", channelType);
                MzGameCenterPlatform.singlePay(activity, buyInfo, new MzPayListener() {

                    @Override
                    public void onPayResult(int code, Bundle bundle, String errorMsg) { // code为这次支付的结果码
                        String orderid = null;
                        if (bundle != null) {
                            orderid = bundle.getString("orderId");
                        }
                        // Code 0 succeeds and 2 cancels, 6 and 5 fail with their own messages, and
                        // any other code fails with code and message; -1 only shows a toast and
                        // gives the game no callback.
                        if (code == 0) {
                            //支付成功
                            if (listener != null) {
                                listener.onSucceed();
                            }
                        } else if (code == -1) {
                            //Toast提示支付结果
                            Toast.makeText(activity, "短信支付", Toast.LENGTH_LONG).show();
                        } else if (code == 2) {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        } else if (code == 6) {
                            if (listener != null) {
                                listener.onFailed("重复支付:" + orderid);
                            }
                        } else if (code == 5) {
                            if (listener != null) {
                                listener.onFailed("游戏验证失败");
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailed("支付失败:" + code + "," + errorMsg);
                            }
                        }
                        LogUtil.i(errorMsg + code);
                    }
                });
            }
        });

    }

    @Override
    public void logLoginFinish(String uid) {
        // A blank or null uid is still reported but does not overwrite the uid kept from login.
        if (null != uid && uid.trim().length() > 0) {
            mUid = uid;
        }

        SsjjFNLogManager.getInstance().logLoginFinish(uid);
    }

    @Override
    public void logSelectServer(String roleLevel, String userName, String serverId) {
        SsjjFNLogManager.getInstance().logSelectServer(roleLevel, mUid, userName, serverId);
    }

    @Override
    public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
        // Only roleName, the kept uid and serverId are sent; roleId and serverName are not
        // reported.
        SsjjFNLogManager.getInstance().logCreateRole(roleName, mUid, serverId);
    }

    @Override
    public void logRoleLevel(String roleLevel, String serverId) {
        SsjjFNLogManager.getInstance().logRoleLevel(roleLevel, mUid, serverId);
    }

    /**
     * Entering the game sends no report on this channel.
     */
    @Override
    public void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
    }

    @Override
    public void logout(final Activity activity) {
        // Logout only tells the game's listener; no Meizu call is made.
        if (mUserListener != null) {
            mUserListener.onLogout();
        }
    }

    /**
     * Both exit calls answer at once on the caller's thread, with no platform dialog.
     */
    @Override
    public void exit(SsjjFNExitListener listener) {
        if (listener != null) {
            listener.onCompleted();
        }
    }

    @Override
    public void showPlatformExitDialog(SsjjFNExitDialogListener listener) {
        if (listener != null) {
            listener.onExit();
        }
    }

}
