package com.eltator.gamesdk.net.model;

/**
 * 验证码返回: sessionid identifies the code sent.
 */
public class CommenHttpResult extends BaseData {
    private String sessionid;

    public String getSessionid() {
        return sessionid;
    }
}
