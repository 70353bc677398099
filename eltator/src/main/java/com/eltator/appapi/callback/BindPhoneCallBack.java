/*
 * Callback for binding a phone: success, or failure with message and code.
 */
package com.eltator.appapi.callback;

public interface BindPhoneCallBack {
    void bindPhoneSucceed();

    void bindPhoneError(String msg, int code);

}
