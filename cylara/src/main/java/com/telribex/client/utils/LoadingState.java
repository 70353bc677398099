package com.telribex.client.utils;

/**
 * Whether the player's loading screen is running: set when AcsPlayerActivity starts loading,
 * cleared when TelriBexLoadingView finishes.
 */
public final class LoadingState {
    private static volatile boolean loading;

    private LoadingState() {
    }

    public static void setLoading(boolean value) {
        loading = value;
    }

    public static boolean isLoading() {
        return loading;
    }
}
