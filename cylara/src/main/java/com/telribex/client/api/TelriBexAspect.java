package com.telribex.client.api;

/**
 * A cloud screen aspect code as the player takes it (see MediaInfo.aspectOf), for
 * TelriBexClient.setCloudScreenAspect.
 */
public final class TelriBexAspect {
    private final int aspect;

    public TelriBexAspect(int aspect) {
        this.aspect = aspect;
    }

    public int getAspect() {
        return aspect;
    }
}
