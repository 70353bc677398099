/*
 * Real-name authentication callback that delivers an AuthenticationBean on success, or an error
 * message and code.
 */
package com.eltator.appapi.callback;

import com.eltator.gamesdk.net.model.AuthenticationBean;

/**
 * 实名认证回调
 */
public interface RealNameAuthenticationCallBack {
    void realNameAuthenticationSucceed(AuthenticationBean bean);

    void realNameAuthenticationError(String msg, int code);

}
