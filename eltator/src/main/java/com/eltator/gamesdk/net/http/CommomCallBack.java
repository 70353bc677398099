package com.eltator.gamesdk.net.http;

/**
 * 原始结果回调: onSucceed gets the answer as it came, onFailure a network or HTTP error.
 */
public interface CommomCallBack {
    void onFailure(int errorCode, String msg);

    void onSucceed(String result, String msg, TwHttpRequest request);
}
