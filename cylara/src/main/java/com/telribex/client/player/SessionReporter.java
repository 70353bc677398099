package com.telribex.client.player;

import android.os.Bundle;

import com.cylara.utils.LogUtils;

/**
 * Records the session's start, idle time and first failure for the session log; the token is
 * never written.
 */
public final class SessionReporter {
    private static final SessionReporter INSTANCE = new SessionReporter();

    private String address;
    private int idleSeconds = -1;
    private int failureCode;
    private String failureMessage;

    public static SessionReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void reportStart(Bundle args) {
        address = args.getString("address");
        failureCode = 0;
        failureMessage = null;
        LogUtils.info("SessionReporter", "start " + address + ":" + args.getInt("aport", -1));
    }

    public synchronized void reportIdleTime(int seconds) {
        idleSeconds = seconds;
    }

    public synchronized void reportFailure(int code, String msg) {
        failureCode = code;
        failureMessage = msg;
        LogUtils.info("SessionReporter", "failure " + code + " " + msg + " at " + address);
    }

    public synchronized int getIdleSeconds() {
        return idleSeconds;
    }

    public synchronized int getFailureCode() {
        return failureCode;
    }

    public synchronized String getFailureMessage() {
        return failureMessage;
    }
}
