package com.telribex.client.utils;

/**
 * Builds the trace upload URLs of Utils. The configured URL is used as given.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String buildUrl(String url) {
        return url;
    }
}
