package com.telribex.client.player;

import com.cylara.utils.LogUtils;

/**
 * Counts what happens in the current cloud-phone session: native notifies, errors and whether the
 * connection came up.
 */
public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    private int notifyCount;
    private int lastNotify;
    private int lastError;
    private boolean connected;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void recordNotify(int code) {
        notifyCount++;
        lastNotify = code;
    }

    public synchronized void recordError(int code) {
        lastError = code;
        LogUtils.info("SessionTracker", "error " + code + " after " + notifyCount + " notifies");
    }

    public synchronized void recordConnected() {
        connected = true;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized int getLastError() {
        return lastError;
    }

    public synchronized int getLastNotify() {
        return lastNotify;
    }
}
