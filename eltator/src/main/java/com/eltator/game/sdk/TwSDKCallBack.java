package com.eltator.game.sdk;

import com.eltator.game.sdk.verify.TwUser;
import com.eltator.gamesdk.net.model.ExtensionBean;

/**
 * SDK结果回调
 */
public interface TwSDKCallBack {
    void onInitResult(int retCode);

    void onLoginResult(TwUser mTwUser);

    void onLogoutResult(int retCode);

    void onPayResult(int retCode);

    void onExitResult(boolean toExit);

    void onDeleteAccountResult(boolean result);

    void onExtension(ExtensionBean extensionInfo);
}
