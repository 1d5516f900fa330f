/*
 * Callback that receives a LoginResultCode value, the account on success, and a message.
 */
package com.meizu.gameservice.auth;

import com.meizu.gameservice.auth.model.MzAccountInfo;

import java.io.Serializable;

public interface MzAuthLinstener extends Serializable {
    void onAuthResult(int code, MzAccountInfo accountInfo, String errorMsg);
}
