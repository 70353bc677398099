package com.eltator.gamesdk.net.http;

import com.eltator.gamesdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * 结果回调: the answer is parsed into T when its ret is 1; otherwise onError gets ret and msg.
 */
public abstract class Callback<T> {

    /** 解析失败的错误码 */
    public static final int PARSE_ERROR = 303;

    protected final Class<T> clazz;

    public Callback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onError(int code, String errormsg);

    public abstract void onNext(T t);

    /** 服务器返回的错误 */
    protected void onFailed(int code, String msg, JSONObject result) {
        onError(code, msg);
    }

    void onResponse(String result) {
        T data;
        JSONObject obj;
        try {
            obj = new JSONObject(result);
            data = obj.optInt("ret") == 1 ? JsonUtils.fromJson(result, clazz) : null;
        } catch (Exception e) {
            onError(PARSE_ERROR, "数据解析异常");
            return;
        }
        if (data != null) {
            onNext(data);
        } else {
            onFailed(obj.optInt("ret"), obj.optString("msg"), obj);
        }
    }
}
