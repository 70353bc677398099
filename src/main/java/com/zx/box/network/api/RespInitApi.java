/*
 * Data holder for an initialisation response: a signing key plus the user, game and activity
 * centre domains.
 */
package com.zx.box.network.api;

/**
 * 手游盒子初始化接口
 */
public class RespInitApi  {

    /** 签名key **/
    private String signKey = "";
    /** 用户中心域名 **/
    private String usercentreDomain = "";
    /** 游戏中心域名 **/
    private String gamecentreDomain = "";
    /** 活动中心域名 **/
    private String activityDomain = "";

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null unless a
     * setter stores null.
     */
    public String getActivityDomain() {
        return activityDomain;
    }

    public String getGameCenterDomain() {
        return gamecentreDomain;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getUserCenterDomain() {
        return usercentreDomain;
    }

    public void setActivityDomain(String activityDomain) {
        this.activityDomain = activityDomain;
    }

    public void setGameCenterDomain(String gamecentreDomain) {
        this.gamecentreDomain = gamecentreDomain;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setUserCenterDomain(String usercentreDomain) {
        this.usercentreDomain = usercentreDomain;
    }


}
