/*
 * Checks payment and event reporting. pay builds a fixed product and hands it to the adapter with
 * this class as listener. The test then reads both the order the local server recorded and the
 * request Bundle that MzGameCenterPlatform got last. Unless answerNextPayWith sets another code,
 * the pay platform answers a valid request as unpaid, so a registered order still ends in a pay
 * failure event. The event test waits on report for each named event.
 */
package com.lanvelor.fnsdk.platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import org.junit.Test;

import java.util.Map;

public class PayAndLogTest extends AdapterTestSupport {

    private void pay(String price, String productId) {
        SsjjFNProduct product = new SsjjFNProduct();
        product.callbackInfo = "cb";
        product.serverId = "s1";
        product.uid = "u1";
        product.price = price;
        product.productId = productId;
        product.productName = "Gems";
        product.productDesc = "60 gems";
        adapter.pay(activity, product, this);
    }

    @Test
    public void payRegistersTheOrderAndSendsASignedRequest() throws Exception {
        init();
        pay("6", "p1");
        // The order is posted over HTTP, so the test waits until the server holds one before
        // reading it.
        await(() -> !server.orders.isEmpty());
        Map<String, String> order = server.orders.get(0);
        Bundle request = MzGameCenterPlatform.lastPayRequest;
        assertEquals(order.get("orderId"), request.getString("orderId"));
        // The callback is "c__" + callbackInfo + "s__" + serverId + "u__" + uid, here c__cb,
        // s__s1, u__u1. The server keeps form field order, so this string also fixes the order in
        // which the adapter sends them.
        assertEquals("{gameId=YOUR_FN_GAME_ID, platformId=328, orderId=" + order.get("orderId")
                + ", productId=p1, price=6, uid=u1, serverId=s1, ext={\"callback\":\"c__cbs__s1u__u1\"}}", order.toString());
        assertEquals("6", request.getString("amount"));
        // cpInfo is the order id followed directly by that callback text.
        String userInfo = order.get("orderId") + "c__cbs__s1u__u1";
        assertEquals(userInfo, request.getString("cpInfo"));
        // The sign is md5 of the fields in alphabetical key order joined as key=value with "&",
        // then ":" and appSecret. createTime is read back from the request, so the expected value
        // uses the same time.
        assertEquals(SsjjFNUtility.md5("app_id=" + FNConfigMeizuDJ.appId + "&cp_order_id=" + order.get("orderId")
                + "&create_time=" + request.getLong("createTime") + "&pay_type=0&product_body=60 gems&product_id=p1"
                + "&product_subject=Gems&total_price=6&user_info=" + userInfo + ":" + FNConfigMeizuDJ.appSecret),
                request.getString("sign"));
        // The platform answers a valid request with code 1 and "未支付", which reaches the listener
        // as the third event.
        assertEquals("pay failed 支付失败:1,未支付", events.get(2));
    }

    @Test
    public void payResultCodesReachTheListener() throws Exception {
        init();
        // answerNextPayWith covers one answer only, so it is set before each pay. Codes 0, 2 and 6
        // map to paid, cancel and a failure naming the order id, here the last request's.
        for (int code : new int[]{0, 2, 6}) {
            MzGameCenterPlatform.answerNextPayWith(code);
            pay("6", "p1");
        }
        String orderId = MzGameCenterPlatform.lastPayRequest.getString("orderId");
        assertEquals(asList("paid", "pay cancel", "pay failed 重复支付:" + orderId), events.subList(2, 5));
    }

    @Test
    public void badPriceAndRefusedOrder() throws Exception {
        init();
        // A non-numeric price fails at once as the third event. The null productId makes the
        // server refuse the order with 400, which arrives later as the fourth.
        pay("six", null);
        assertEquals("pay failed 支付金额错误:six", events.get(2));
        await(() -> events.size() == 4);
        assertEquals("pay failed 下单失败！\n400 order refused: no order id or product id", events.get(3));
    }

    @Test
    public void gameEventsReachTheServer() throws Exception {
        init();
        adapter.logLoginFinish("u1");
        adapter.logSelectServer("10", "Neo", "s1");
        adapter.logCreateRole("r1", "Hero", "s1", "Server 1");
        adapter.logRoleLevel("11", "s1");
        // Each report starts with gameId and platformId and ends with event, in the field order
        // the adapter sends.
        String ids = "{gameId=YOUR_FN_GAME_ID, platformId=328, ";
        assertEquals(ids + "uid=u1, event=login_finish}", report("login_finish").toString());
        assertEquals(ids + "roleLevel=10, uid=u1, userName=Neo, serverId=s1, event=select_server}",
                report("select_server").toString());
        assertEquals(ids + "roleName=Hero, uid=u1, serverId=s1, event=create_role}", report("create_role").toString());
        assertEquals(ids + "roleLevel=11, uid=u1, serverId=s1, event=role_level}", report("role_level").toString());
    }
}
