/*
 * Callback for a password change: success, or failure with message and code.
 */
package com.eltator.appapi.callback;

/**
 * 修改密码回调
 */
public interface ChangePsdCallBack {
    void changePsdSucceed();

    void changePsdError(String msg, int code);

}
