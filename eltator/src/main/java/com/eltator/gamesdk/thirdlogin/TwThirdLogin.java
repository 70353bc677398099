package com.eltator.gamesdk.thirdlogin;

import android.app.Activity;
import android.content.Intent;

import com.eltator.gamesdk.activity.TwCommonWebActivity;
import com.eltator.gamesdk.net.service.BaseService;
import com.eltator.gamesdk.net.status.TwBaseInfo;

/**
 * QQ/微信登录: opens the account server's authorization page for the platform in the SDK's web page.
 */
public class TwThirdLogin {

    private static TwThirdLogin instance;

    public static TwThirdLogin getInstance() {
        if (instance == null) {
            instance = new TwThirdLogin();
        }
        return instance;
    }

    public void loginByQQ(Activity activity) {
        open(activity, "qq_login");
    }

    public void loginByWX(Activity activity) {
        open(activity, "wx_login");
    }

    private void open(Activity activity, String action) {
        String url = BaseService.getBaseUrl() + "?do=" + action + "&appid=" + TwBaseInfo.gAppId;
        activity.startActivity(new Intent(activity, TwCommonWebActivity.class).putExtra("url", url));
    }
}
