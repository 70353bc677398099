package com.eltator.game.sdk.connect;

import android.content.Context;
import android.os.Bundle;

import com.eltator.game.sdk.TwSDKCallBack;
import com.eltator.gamesdk.net.status.TwBaseInfo;

/**
 * 接入层: keeps the context and the game's callback, and takes the app id, key and channel from the
 * init bundle (appid, appkey, channelid).
 */
public class TwConnectSDK {

    /** 初始化成功 */
    public static final int INIT_SUCCESS = 1;

    private static TwConnectSDK instance;
    private Context context;
    private TwSDKCallBack callBack;

    public static TwConnectSDK getInstance() {
        if (instance == null) {
            instance = new TwConnectSDK();
        }
        return instance;
    }

    /** 本包为自有渠道包 */
    public static boolean isEltator() {
        return "1".equals(TwBaseInfo.gChannelId);
    }

    public void initSDK(Context context, Bundle bundle, TwSDKCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        TwBaseInfo.gContext = context;
        if (bundle != null) {
            TwBaseInfo.gAppId = bundle.getString("appid", TwBaseInfo.gAppId);
            TwBaseInfo.gAppKey = bundle.getString("appkey", TwBaseInfo.gAppKey);
            TwBaseInfo.gChannelId = bundle.getString("channelid", TwBaseInfo.gChannelId);
        }
        if (callBack != null) {
            callBack.onInitResult(INIT_SUCCESS);
        }
    }

    public Context getContext() {
        return context;
    }

    public TwSDKCallBack getCallBack() {
        return callBack;
    }
}
