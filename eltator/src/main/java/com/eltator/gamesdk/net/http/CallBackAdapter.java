package com.eltator.gamesdk.net.http;

import com.eltator.gamesdk.utils.LogUtil;

import org.json.JSONObject;

/**
 * Callback with defaults: errors are logged, and a refused login also reports its rule and unban
 * time through onErrorData.
 */
public abstract class CallBackAdapter<T> extends Callback<T> {

    public CallBackAdapter(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public void onError(int code, String errormsg) {
        LogUtil.e("eltator", "request error " + code + ": " + errormsg);
    }

    /** 封禁等错误的详细信息 */
    public void onErrorData(int code, String des, String rule, String unbantime) {
    }

    @Override
    protected void onFailed(int code, String msg, JSONObject result) {
        onErrorData(code, msg, result.optString("rule"), result.optString("unbantime"));
        onError(code, msg);
    }
}
