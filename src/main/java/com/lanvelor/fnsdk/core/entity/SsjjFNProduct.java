/*
 * Plain holder for one purchase: game callback data, server, buyer, price as text, and product id,
 * name and description.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNProduct {
    public String callbackInfo;
    public String serverId;
    public String uid;
    public String price;
    public String productId;
    public String productName;
    public String productDesc;
}
