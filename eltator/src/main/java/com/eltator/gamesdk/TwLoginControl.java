package com.eltator.gamesdk;

import android.app.Activity;

import com.eltator.game.sdk.TWSDK;
import com.eltator.gamesdk.dialog.TwLoginDialog_tencent;
import com.eltator.gamesdk.floatView.TwFloatView;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TwUtils;

import org.json.JSONObject;

/**
 * 登录流程: shows the login dialog, and finishes a login made in it.
 */
public class TwLoginControl {

    private static TwLoginControl instance;

    public static TwLoginControl getInstance() {
        if (instance == null) {
            instance = new TwLoginControl();
        }
        return instance;
    }

    /** 显示登录框 */
    public void twTencentLogin(Activity activity, String channelId) {
        TwBaseInfo.gChannelId = channelId;
        new TwLoginDialog_tencent().show(activity.getFragmentManager(), "eltator_login");
    }

    /**
     * 登录完成: saves the account, hands the user to the game and shows the float ball. A login that
     * cancelled the account's deletion shows the server's message. pwd is the password as the login
     * answer gives it (the 32-character form that a type 2 login takes), never the typed one.
     */
    public void startFloatViewService(Activity activity, String uname, String pwd, boolean isAutoLogin,
                                      String channelId, int cancelResetLogin, String cancelResetMsg) {
        TwUtils.setSharePreferences(activity, "eltator_account", uname);
        TwUtils.setSharePreferences(activity, "eltator_password", pwd);
        SPUtils.put(activity, "isautologin", isAutoLogin);
        if (cancelResetLogin == 1) {
            ToastUtils.toastShow(activity, cancelResetMsg);
        }
        JSONObject param = new JSONObject();
        try {
            param.put("openid", uname);
            param.put("sessionid", TwBaseInfo.gSessionObj.getSessionid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        TWSDK.getInstance().onLoginResult(param.toString(), channelId, null);
        TwFloatView.getInstance().show(activity);
    }
}
