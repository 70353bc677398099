package com.eltator.game.sdk.verify;

/**
 * 登录用户: token is the login's session id.
 */
public class TwUser {
    private long userID;
    private String username;
    private String sdkUsername;
    private String token;

    public TwUser(long userID, String username, String sdkUsername, String token) {
        this.userID = userID;
        this.username = username;
        this.sdkUsername = sdkUsername;
        this.token = token;
    }

    public long getUserID() {
        return userID;
    }

    public String getUsername() {
        return username;
    }

    public String getSdkUsername() {
        return sdkUsername;
    }

    public String getToken() {
        return token;
    }
}
