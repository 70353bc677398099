package com.eltator.gamesdk.net.model;

/**
 * 注册返回 (reg and fastreg)
 */
public class FastRegResult extends BaseData {
    private String uid;
    private String uname;
    private String pwd;
    private String sessionid;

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

    @Override
    public String toString() {
        return "FastRegResult{uid='" + uid + "', uname='" + uname + "'}";
    }
}
