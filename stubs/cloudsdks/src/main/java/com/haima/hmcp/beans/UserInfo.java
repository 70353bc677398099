package com.haima.hmcp.beans;

/** Stand-in for the Haima player's user: id and token. */
public class UserInfo {
    public String userId;
    public String userToken;
}
