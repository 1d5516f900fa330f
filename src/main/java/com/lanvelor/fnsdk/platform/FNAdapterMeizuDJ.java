/*
 * Bridges the shared SDK layer to a vendor game-center SDK for start-up and one-off purchases. The
 * constructor copies this platform's ids into FNConfig. initThirdSDK starts the auth and
 * game-center platforms. pay then runs in order: it takes an order id from SsjjFNLogManager,
 * converts the price to an integer, builds an MD5-signed parameter Bundle and passes it to
 * MzGameCenterPlatform.singlePay. The result code of that call is mapped onto the caller's
 * SsjjFNPayListener.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.meizu.gameservice.auth.MzAuthPlatform;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNOrderListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FNAdapterMeizuDJ extends FNAdapterJmLib {

	/**
	 * Writes the platform ids into the shared FNConfig statics, so code that reads FNConfig sees
	 * them once this adapter has been built.
	 */
	FNAdapterMeizuDJ() {
		FNConfig.fn_gameId = FNConfigMeizuDJ.fn_gameId;
		FNConfig.fn_platformId = FNConfigMeizuDJ.fn_platformId;
		FNConfig.fn_platformTag = FNConfigMeizuDJ.fn_platformTag;
	}

	@Override
	public boolean isSurportFunc(String funcName) {
		// Logout is the only function reported as supported; every other name yields false.
		return isIn(funcName, SsjjFNTag.FUNC_logout);
	}

	@Override
	protected String getClientId() {
		return FNConfigMeizuDJ.CLIENT_ID;
	}

	@Override
	protected String getClientKey() {
		return FNConfigMeizuDJ.CLIENT_KEY;
	}

	@Override
	protected void initThirdSDK(Activity st, SsjjFNInitListener initListener) {
		// Both platforms get the same appId and appKey, and success is reported at once, without
		// waiting for any callback.
		MzAuthPlatform.init(st, FNConfigMeizuDJ.appId, FNConfigMeizuDJ.appKey);
		MzGameCenterPlatform.init(st, FNConfigMeizuDJ.appId, FNConfigMeizuDJ.appKey);
		if(initListener != null)
			initListener.onSucceed();
	}
	
	@Override
	public void pay(final Activity activity, SsjjFNProduct product,
	            final SsjjFNPayListener listener) {
	        mActivity = activity;
	        // Packs callback info, server id and uid behind the markers "c__", "s__" and "u__".
	        // For example callbackInfo "x", server "3" and uid "9" give "c__xs__3u__9".
	        final String callbackInfo = "c__" + product.callbackInfo + "s__" + product.serverId
	                + "u__" + product.uid;
	        JSONObject extraObj = new JSONObject();
	        // A failed put is only logged, so an empty "{}" is sent as the order extra.
	        try {
				extraObj.put("callback", callbackInfo);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
	        // The order id comes back from this call directly. The listener only matters on
	        // failure, where it posts onFailed to the UI thread.
	        mFNSDKOrderId = SsjjFNLogManager.getInstance()
	                .getOrderId(product, extraObj.toString(), new SsjjFNOrderListener() {
	                    @Override
	                    public void onCompleted(Bundle paramBundle) {
	                    }

	                    @Override
	                    public void onException(final SsjjFNException e) {
	                        Log.d("fnsdk", "order fail: " + e.getMessage());
	                        activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									listener.onFailed("下单失败！\n" + e.getMessage());
								}
							});
	                        
	                    }
	                });

	        // A null or empty price becomes 0 and "600" becomes 600. A value such as "6.00" throws
	        // NumberFormatException, which reports onFailed and returns before anything reaches
	        // the platform.
	        int tradeMoney = 0;
	        try {
	            if (product.price == null || "".equals(product.price)) {
	                tradeMoney = 0;
	            } else {
	                tradeMoney = Integer.valueOf(product.price);
	            }
	        } catch (NumberFormatException e1) {
	            e1.printStackTrace();
	            if(listener != null)
	                listener.onFailed("支付金额错误:" + product.price);
	            return;
	        }
	        // Keeps only the text before the first "_", so "123_45" becomes "123".
	        String orderId = mFNSDKOrderId.split("_")[0];
	        // Puts the order id in front of the same marker string, e.g. "123c__xs__3u__9", and
	        // passes it to the platform as cpInfo.
	        String userInfo = orderId + "c__" + product.callbackInfo + "s__" + product.serverId
	                + "u__" + product.uid;
	        
		     String appId = FNConfigMeizuDJ.appId;
		   	 String totalPriceStr = String.valueOf(tradeMoney);
		   	 LogUtil.i("支付金额Str： "+ totalPriceStr);
		     String productId = product.productId;
		     String productSubject = product.productName;
		     String productBody = product.productDesc;
		     int payType = 0;
		     // The same createTime value goes into both the signed string and the Bundle.
		     long createTime = System.currentTimeMillis();
		     String signature;
		     // The key=value parts are concatenated in this fixed key order and hashed. The Bundle
		     // below carries the same values, so any change to one side must also be made to the
		     // other.
		     String str1 = "app_id=" + appId + "&";
		     String str2 = "cp_order_id=" + orderId + "&";
		     String str3 = "create_time=" + createTime + "&";
		     String str4 = "pay_type=" + payType + "&";
		     String str5 = "product_body=" + productBody + "&";
		     String str6 = "product_id=" + productId + "&";
		     String str7 = "product_subject=" + productSubject + "&";
		     String str8 = "total_price=" + totalPriceStr + "&";
		     String str9 = "user_info=" + userInfo;
		     String str10 = ":" + FNConfigMeizuDJ.appSecret;
		     signature = MD5Utils.sign(str1 + str2 + str3 + str4 + str5 + str6 + str7 + str8 + str9 + str10);
		     
		     String sign_type = "md5";
		    
		     Bundle extparam = new Bundle();
		     extparam.putString("orderAppid", appId);
		     extparam.putString("cpInfo", userInfo);
		     extparam.putString("amount", totalPriceStr);
		    
		     extparam.putString("orderId", orderId);
		     extparam.putString("productBody", productBody);
		     extparam.putString("productId", productId);
		     extparam.putString("productSubject", productSubject);
		     extparam.putInt("payType", payType);
		     extparam.putString("sign", signature);//md5(app_id=$appId&cp_order_id=$orderId&create_time=$create_time&pay_type=$payType&product_body=$productBody&product_id=$productId&product_subject=$productSubject&total_price=$totalPriceStr&user_info=$userInfo:$appSecret)
		     extparam.putString("signType", sign_type);
		     extparam.putBoolean("dis_sms", true);
		     extparam.putLong("createTime", createTime);
		     extparam.putInt("payChannel", 0);
		    
		     MzGameCenterPlatform.singlePay(activity, extparam, new MzPayListener() {
		
		         @Override
		         public void onPayResult(int code, Bundle paramBundle, String errorMsg) {
		        	 
		        	// The platform's order id is used only in the duplicate-payment message.
		        	String orderid = null;
					if(paramBundle != null)
						orderid = paramBundle.getString("orderId");
		             // Codes map as follows: 0 means success, 2 means cancel, 6 means duplicate
		             // payment and 5 means verification failure. Code -1 only shows a toast and
		             // never calls the listener. Any other code reports failure with the code and
		             // errorMsg.
		             if (code == 0) {
		            	 if(listener != null)
		            		 listener.onSucceed();
		             } else if (code == -1) {
		                 Toast.makeText(activity, "短信支付", Toast.LENGTH_LONG).show();
		             } else if (code == 2) {
		            	 if(listener != null)
		            		 listener.onCancel();
		             } else if (code == 6) {
		            	 if(listener != null)
		            		 listener.onFailed("重复支付:" + orderid );
		             } else if (code == 5) {
		                 if(listener != null)
		                	 listener.onFailed("游戏验证失败");
		             }else {
		            	 if(listener != null)
		            		 listener.onFailed("支付失败:" + code + "," + errorMsg);
		             }
		             // Runs for every result code, after the listener has been notified.
		             LogUtil.i(errorMsg+ code);
		         }
		     });
	    }

}
