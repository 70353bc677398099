package com.cylara.acsdk.media;

/**
 * Stand-in for the player core's video render settings (feature 102: TextureView, opaque).
 */
public final class VideoPlayback {
    public static int getVideoPlayFeature() {
        return 102;
    }

    public static boolean isTextureTransparent() {
        return false;
    }
}
