/*
 * Generic result callback with a numeric code, a message and optional key-value data.
 */
package com.lanvelor.fnsdk.core;

public interface SsjjFNListener {
    void onCallback(int code, String msg, SsjjFNParams data);
}
