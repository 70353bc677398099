package com.eltator.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.LoginReturn;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.mobile.eventbus.LoginEvent;

import de.greenrobot.event.EventBus;

/**
 * 登录状态中心: the current user, and the login that follows a registration.
 */
public class TwControlCenter {

    private static TwControlCenter instance;

    public static TwControlCenter getInstance() {
        if (instance == null) {
            instance = new TwControlCenter();
        }
        return instance;
    }

    public String getUserID() {
        return TwBaseInfo.gSessionObj == null ? null : TwBaseInfo.gSessionObj.getUid();
    }

    /** 当前登录的sessionid, else the one saved by the last registration */
    public String getSessionId(Context context) {
        if (TwBaseInfo.gSessionObj != null && !TextUtils.isEmpty(TwBaseInfo.gSessionObj.getSessionid())) {
            return TwBaseInfo.gSessionObj.getSessionid();
        }
        return (String) SPUtils.get(context, "sessionid", "");
    }

    /**
     * 注册成功后登录
     *
     * @param isAutoLogin 下次自动登录
     */
    public void registerSuccess(final Activity activity, final String uname, final String pwd,
                                final boolean isAutoLogin, final String channelId) {
        TwUtils.setSharePreferences(activity, "eltator_account", uname);
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("login")
                .addParams("uname", uname)
                .addParams("pwd", pwd)
                .addParams("type", "1")
                .isShowprogressDia(true, activity)
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    public void onError(int code, String errormsg) {
                        ToastUtils.toastShow(activity, errormsg);
                    }

                    @Override
                    public void onNext(LoginReturn lr) {
                        TwBaseInfo.gSessionObj = lr;
                        TwLoginControl.getInstance().startFloatViewService(activity, lr.getUname(), lr.getPwd(), isAutoLogin,
                                channelId, lr.getCancel_reset_login(), lr.getCancel_reset_msg());
                        EventBus.getDefault().post(new LoginEvent(1));
                    }
                });
    }
}
