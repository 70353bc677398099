package com.eltator.gamesdk;

import android.app.Activity;

import com.eltator.appapi.TwAppManager;
import com.eltator.appapi.callback.LogoutCallBack;
import com.eltator.game.sdk.TwSDKCallBack;
import com.eltator.game.sdk.connect.TwConnectSDK;
import com.eltator.gamesdk.floatView.TwFloatView;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.utils.LogUtil;

/**
 * 游戏调用的接口
 */
public class TwAPI {

    /** 注销成功 */
    public static final int LOGOUT_SUCCESS = 1;
    public static final int LOGOUT_FAIL = 0;

    private static TwAPI instance;

    public static TwAPI getInstance() {
        if (instance == null) {
            instance = new TwAPI();
        }
        return instance;
    }

    /** 注销: logs out at the server, hides the float ball and tells the game */
    public void logout(Activity activity) {
        TwFloatView.getInstance().hide();
        TwAppManager.getInstance().logout(new LogoutCallBack() {
            @Override
            public void logoutSucceed(LoginReturn data) {
                notifyLogout(LOGOUT_SUCCESS);
            }

            @Override
            public void logoutError(String msg, int code) {
                LogUtil.e("logout error " + code + ": " + msg);
                notifyLogout(LOGOUT_FAIL);
            }
        });
    }

    private void notifyLogout(int code) {
        TwSDKCallBack callBack = TwConnectSDK.getInstance().getCallBack();
        if (callBack != null) {
            callBack.onLogoutResult(code);
        }
    }
}
