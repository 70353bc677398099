package com.eltator.logreport;

import com.eltator.gamesdk.utils.LogUtil;

/**
 * 行为上报: records the SDK's report events in the log.
 */
public class LogReportUtils {

    private static final String TAG = "eltator_report";
    private static volatile LogReportUtils defaultInstance;

    public static LogReportUtils getDefault() {
        if (defaultInstance == null) {
            synchronized (LogReportUtils.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LogReportUtils();
                }
            }
        }
        return defaultInstance;
    }

    /** 节点上报, e.g. "120" 忘记密码校验 */
    public void onIntervalReport(String action) {
        LogUtil.e(TAG, "interval " + action);
    }

    public void onRegisterReport(String uname, String uid) {
        LogUtil.e(TAG, "register " + uname + " uid=" + uid);
    }

    public void onRegisterErrorReport(int code, String msg) {
        LogUtil.e(TAG, "register error " + code + ": " + msg);
    }

    /** @param type 1 手机登录 */
    public void onLoginErrorReport(int type, int code, String msg, String rule, String unbantime) {
        LogUtil.e(TAG, "login error type=" + type + " " + code + ": " + msg + " rule=" + rule + " unbantime=" + unbantime);
    }
}
