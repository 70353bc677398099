package com.eltator.appapi.callback;

import com.eltator.game.sdk.verify.TwUser;

/**
 * 初始化sdk 回调
 */

public interface InitSDKCallBack {
    /**
     * 初始化结果
     *
     * @param code 结果码
     */
    void onInitResult(int code);

    /**
     * 全局登录状态监听
     *
     * @param user twUser
     */
    void onLoginStateRenew(TwUser user);


}
