/*
 * Names of optional features that the game passes to isSurportFunc.
 */
package com.lanvelor.fnsdk.core.entity;

public class SsjjFNTag {
    public static final String FUNC_logout = "logout";
}
