package com.haima.hmcp.utils;

/** Stand-in for the keys of the Haima player's status JSON. */
public final class StatusCallbackUtil {
    public static final String STATUS = "status";
    public static final String DATA = "data";
}
