/*
 * Callback that hands back a registration code string on success, or an error message and code.
 */
package com.eltator.appapi.callback;

/**
 * 获取短信验证回调
 */
public interface GetVerificationCodeCallBack {
    void getPhoneCodeSucceed(String regCode);

    void getPhoneCodeError(String msg, int code);

}
