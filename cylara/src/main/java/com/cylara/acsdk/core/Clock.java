package com.cylara.acsdk.core;

import android.os.SystemClock;

/**
 * The player's millisecond clock and a per-use offset that maps its times to and from Android
 * uptime (uptime = clock time + offset). An offset of 0 means the mapping is not set.
 */
public final class Clock {
    private volatile long offset;

    /** The player clock: monotonic milliseconds. */
    public static long now() {
        return System.nanoTime() / 1000000L;
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long toUptime(long time) {
        return time + offset;
    }

    public long fromUptime(long time) {
        return time - offset;
    }

    public long toEventTime(long uptime) {
        return uptime - offset;
    }
}
