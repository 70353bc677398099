package com.haima.hmcp.beans;

/** Stand-in for a message the Haima cloud game sent to the app. */
public class Message {
    public String mid;
    public String payload;
    public int type;
}
