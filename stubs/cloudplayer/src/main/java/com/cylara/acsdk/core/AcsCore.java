package com.cylara.acsdk.core;

/**
 * Stand-in for the player core's track and channel helpers (native constants of the player library): track 1 is
 * audio, track 2 video; bit 1 of a tracks mask is audio, bit 2 video.
 */
public final class AcsCore {
    public static boolean isAudio(int type) {
        return type == 1;
    }

    public static boolean isVideo(int type) {
        return type == 2;
    }

    public static boolean isAudioEnabled(int tracks) {
        return (tracks & 1) != 0;
    }

    public static boolean isVideoEnabled(int tracks) {
        return (tracks & 2) != 0;
    }
}
