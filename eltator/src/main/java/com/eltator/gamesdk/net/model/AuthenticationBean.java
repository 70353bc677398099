package com.eltator.gamesdk.net.model;

/**
 * 实名认证返回
 */
public class AuthenticationBean extends BaseData {
    private String fcm;

    public String getFcm() {
        return fcm;
    }

    @Override
    public String toString() {
        return "AuthenticationBean{fcm='" + fcm + "'}";
    }
}
