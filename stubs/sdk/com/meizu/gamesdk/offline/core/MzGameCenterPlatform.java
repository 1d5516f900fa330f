/*
 * Stand-in for the Meizu game SDK's standalone pay platform. Billing is not rebuilt: a valid request
 * is answered unpaid (CODE_UNPAID), unless a test's own call to answerNextPayWith set the next answer.
 * A request before init, or without orderId, amount or sign, fails. There are never pending orders.
 */
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.meizu.gamesdk.model.callback.MzPayListener;

public class MzGameCenterPlatform {

    public static final int CODE_UNPAID = 1;
    public static final int CODE_BAD_REQUEST = 3;

    private static String sAppId;
    private static Integer sNextAnswer;
    /** the last request that singlePay got */
    public static Bundle lastPayRequest;

    public static void init(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    /** for tests only: the code that the next valid pay request is answered with */
    public static void answerNextPayWith(int code) {
        sNextAnswer = code;
    }

    public static void singlePay(Activity activity, Bundle request, MzPayListener listener) {
        lastPayRequest = request;
        Bundle result = new Bundle();
        result.putString("orderId", request.getString("orderId"));
        if (sAppId == null) {
            listener.onPayResult(CODE_BAD_REQUEST, result, "未初始化");
            return;
        }
        for (String key : new String[]{"orderId", "amount", "sign"}) {
            if (request.getString(key) == null || request.getString(key).isEmpty()) {
                listener.onPayResult(CODE_BAD_REQUEST, result, "缺少参数 " + key);
                return;
            }
        }
        int code = sNextAnswer != null ? sNextAnswer : CODE_UNPAID;
        sNextAnswer = null;
        listener.onPayResult(code, result, code == CODE_UNPAID ? "未支付" : null);
    }

    public static void orderQueryConfirm(Activity activity, MzPayListener listener) {
        // no pending orders to report
    }
}
