package com.cylara.acsdk.media;

/**
 * Stand-in for the player core's codec and player mode settings; keeps the values given.
 */
public final class MediaSettings {
    public static int playerMode;
    public static int cameraRecordFeature;
    public static int decodeMode;

    public static void setPlayerMode(int mode) {
        playerMode = mode;
    }

    public static void setCameraRecordFeature(int feature) {
        cameraRecordFeature = feature;
    }

    public static void setDecodeMode(int mode) {
        decodeMode = mode;
    }
}
