/*
 * Callback for a phone-code request: success, or failure with message and code.
 */
package com.eltator.appapi.callback;

/**
 * GetPhoneCodeCallback    绑定手机号和修改密码相关回调
 */

public interface GetPhoneCodeCallback {

    void getPhoneCodeSucceed();

    void getPhoneCodeError(String msg, int code);

}
