package com.telribex.client.utils;

/**
 * Foreground state of the cloud player, as AcsPlayerService's resume and pause report it.
 */
public final class PlayerLifecycle {
    private PlayerLifecycle() {
    }

    public static final class Monitor {
        private static volatile boolean resumed;

        private Monitor() {
        }

        public static void onResume() {
            resumed = true;
        }

        public static void onPause() {
            resumed = false;
        }

        public static boolean isResumed() {
            return resumed;
        }
    }
}
