/*
 * General callback with no result: success, or failure with code and message.
 */
package com.eltator.appapi.callback;

/**
 * 通用回调
 */
public interface CommomCallBack {
    void onSucceed();

    void onError(int code, String msg);

}
