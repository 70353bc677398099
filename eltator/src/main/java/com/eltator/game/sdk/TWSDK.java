package com.eltator.game.sdk;

import android.app.Application;
import android.content.Context;

import com.eltator.appapi.TwAppManager;
import com.eltator.appapi.callback.InitSDKCallBack;
import com.eltator.appapi.callback.LoginCallback;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.game.sdk.verify.TwUser;
import com.eltator.gamesdk.net.status.TwBaseInfo;

import org.json.JSONObject;

/**
 * 登录结果分发: turns a login's payload (openid, sessionid, ...) into the TwUser that the caller,
 * the game's callback and the global login listener receive.
 */
public class TWSDK {

    /** 登录后的token结果 */
    public interface GetToketResultCallBack {
        void getTokenResult(boolean success);
    }

    /** 登录结果解析失败 */
    public static final int LOGIN_PARAM_ERROR = 5510;

    private static TWSDK instance;
    private GetToketResultCallBack getToketResultCallBack;

    public static TWSDK getInstance() {
        if (instance == null) {
            instance = new TWSDK();
        }
        return instance;
    }

    public void setGetToketResultCallBack(GetToketResultCallBack callBack) {
        this.getToketResultCallBack = callBack;
    }

    /** 宿主应用, null before initSDK */
    public Application getApplication() {
        Context context = TwConnectSDK.getInstance().getContext();
        return context == null ? null : (Application) context.getApplicationContext();
    }

    /**
     * @param result    getEltatorLoginParam's json
     * @param channelId 渠道id
     */
    public void onLoginResult(String result, String channelId, LoginCallback loginCallback) {
        TwUser user;
        try {
            JSONObject obj = new JSONObject(result);
            String uname = obj.getString("openid");
            long uid = Long.parseLong(TwBaseInfo.gSessionObj.getUid());
            user = new TwUser(uid, uname, uname, obj.getString("sessionid"));
        } catch (Exception e) {
            if (getToketResultCallBack != null) {
                getToketResultCallBack.getTokenResult(false);
            }
            if (loginCallback != null) {
                loginCallback.loginError("登录信息异常", LOGIN_PARAM_ERROR);
            }
            return;
        }
        if (getToketResultCallBack != null) {
            getToketResultCallBack.getTokenResult(true);
        }
        if (loginCallback != null) {
            loginCallback.loginSucceed(user);
        }
        TwSDKCallBack sdkCallBack = TwConnectSDK.getInstance().getCallBack();
        if (sdkCallBack != null) {
            sdkCallBack.onLoginResult(user);
        }
        InitSDKCallBack initCallBack = TwAppManager.getInstance().getCallBack();
        if (initCallBack != null) {
            initCallBack.onLoginStateRenew(user);
        }
    }
}
