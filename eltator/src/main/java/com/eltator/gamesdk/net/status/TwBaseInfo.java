package com.eltator.gamesdk.net.status;

import android.content.Context;

import com.eltator.gamesdk.net.model.LoginReturn;

/**
 * 全局信息: the SDK's settings (from initSDK's bundle) and the last login.
 */
public class TwBaseInfo {
    public static Context gContext;
    /** 最近一次登录返回 */
    public static LoginReturn gSessionObj = new LoginReturn();
    public static String gAppId = "";
    public static String gAppKey = "";
    public static String gChannelId = "1";
    /** 请求角色, sent with every request id */
    public static String requestrole = "1";
}
