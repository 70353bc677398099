package com.eltator.gamesdk.net.model;

/**
 * 账号升级验证码返回
 */
public class UpdaMobileCode extends BaseData {
    private String sessionid;
    private String phone;

    public String getSessionid() {
        return sessionid;
    }

    public String getPhone() {
        return phone;
    }
}
