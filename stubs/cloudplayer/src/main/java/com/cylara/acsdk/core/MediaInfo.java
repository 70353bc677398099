package com.cylara.acsdk.core;

import android.graphics.Point;

/**
 * Stand-in for the player core's stream format record (MediaInfo of the native player library).
 */
public class MediaInfo {
    public int width;
    public int height;
    public int codec;
    public int orientation;
    public int frameOrientation;
    public int qmax;

    /** Aspect code of a size: 1 for 16:9 or narrower, 2 for 18:9, 3 for 20:9 and wider, 4 near square. */
    public static int aspectOf(int width, int height) {
        float max = Math.max(width, height);
        float min = Math.min(width, height);
        float scale = min == 0 ? 0 : max / min;
        if (scale >= 20f / 9f) return 3;
        if (scale > 16f / 9f) return 2;
        if (scale > 0 && scale <= 1.3f) return 4;
        return 1;
    }

    public static Point getFitSize(int aspect, int width, int height, int orientation) {
        return new Point(width, height);
    }

    public static Point getRotatedSize(int orientation, int aspect, int width, int height) {
        return new Point(width, height);
    }
}
