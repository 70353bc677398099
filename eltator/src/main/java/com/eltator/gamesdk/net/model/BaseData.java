package com.eltator.gamesdk.net.model;

/**
 * 服务器返回的公共字段: ret 1 is success, any other value an error described by msg.
 */
public class BaseData {
    private int ret;
    private String msg;
    private String requestid;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestid() {
        return requestid;
    }
}
