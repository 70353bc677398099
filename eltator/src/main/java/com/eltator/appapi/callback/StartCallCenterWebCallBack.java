/*
 * Customer-center callback that delivers a GetGameCssBean on success, or an error message and
 * code.
 */
package com.eltator.appapi.callback;

import com.eltator.gamesdk.net.model.GetGameCssBean;

/**
 * 打开客服中心回调
 */
public interface StartCallCenterWebCallBack {

    void getCallCenterDataSucceed(GetGameCssBean bean);

    void getCallCenterDataError(String msg, int code);

}
