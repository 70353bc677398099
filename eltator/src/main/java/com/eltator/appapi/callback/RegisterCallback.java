/*
 * Registration callback that delivers a FastRegResult on success, or an error message and code.
 */
package com.eltator.appapi.callback;

import com.eltator.gamesdk.net.model.FastRegResult;

/**
 * 注册回调接口
 */
public interface RegisterCallback {
    void registerSucceed(FastRegResult data);

    void registerError(String msg, int code);

}
