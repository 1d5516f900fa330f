/*
 * Integer result codes passed to MzAuthLinstener; fixCode folds any unknown code into
 * LOGIN_ERROR_EXCEPTION.
 */
package com.meizu.gameservice.auth.model;

public class LoginResultCode {

    public static final int LOGIN_SUCCESS = 0;                   //成功
    public static final int LOGIN_ERROR_NETWORK_ERROR = 1;       //网络异常
    public static final int LOGIN_ERROR_CANCEL = 2;              //取消登录
    public static final int LOGIN_ERROR_BAD_REQUEST = 3;         //无效请求
    public static final int LOGIN_ERROR_AUTH_ERROR = 4;          //登录失败
    public static final int LOGIN_ERROR_GAME_VERIFY_ERROR = 5;
    public static final int LOGIN_LOGOUT = -1;
    public static final int LOGIN_ERROR_SERVICE_NOT_AVAILABLE = 100;   //服务不可用
    public static final int LOGIN_ERROR_EXCEPTION = 101;

    /**
     * Keeps only codes 1 to 5, and zero, negatives and anything above 5 become 101. For example 0,
     * -1 and 100 all return 101, while 4 returns 4.
     */
    public static int fixCode(int errorCode) {
        if (errorCode <= 0 || errorCode > 5) {
            return LoginResultCode.LOGIN_ERROR_EXCEPTION;
        }
        return errorCode;
    }
}
