/*
 * Callback for an account upgrade: success, or failure with message and code.
 */
package com.eltator.appapi.callback;

public interface AccountUpCallBack {

    void accountUpSucceed();

    void accountUpError(String msg, int code);

}
