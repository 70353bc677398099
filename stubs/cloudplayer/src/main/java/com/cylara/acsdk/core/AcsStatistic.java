package com.cylara.acsdk.core;

/**
 * Stand-in for the player core's native performance statistics.
 */
public final class AcsStatistic {
    public static class AcsPerf {
    }

    public static void reportPerf(int type, AcsPerf perf, int value) {
    }

    public static void reportStat(AcsPerf perf, int value) {
    }

    public static void reportPerfValue(int category, AcsPerf perf, int value) {
    }
}
