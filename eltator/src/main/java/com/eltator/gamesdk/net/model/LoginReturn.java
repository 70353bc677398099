package com.eltator.gamesdk.net.model;

/**
 * 登录返回
 */
public class LoginReturn extends BaseData {
    private String uid;
    private String uname;
    private String pwd;
    private String sessionid;
    /** "1": 已绑定手机 */
    private String bindPhone;
    private String is_verify;
    /** "1": 已实名(防沉迷) */
    private String fcm;
    /** 1: 本次为新注册 */
    private int reg;
    /** 1: 登录撤销了账号注销 */
    private int cancel_reset_login;
    private String cancel_reset_msg;

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public String getFcm() {
        return fcm;
    }

    public int getReg() {
        return reg;
    }

    public int getCancel_reset_login() {
        return cancel_reset_login;
    }

    public String getCancel_reset_msg() {
        return cancel_reset_msg;
    }
}
