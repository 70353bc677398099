/*
 * Static, stateless helpers for the media pipeline. It declares native routines for orientation,
 * rotation, stereo-to-mono and decoder setup. computeViewMatrix turns a frame's orientation into a
 * view Matrix. Two readers pack display size, rotation and orientation into one long. Converters
 * copy between JSONObject and Bundle one key at a time, and label functions turn orientation and
 * rotation codes into log strings.
 */
package com.cylara.acsdk.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.cylara.acsdk.core.MediaInfo;
import com.cylara.utils.AppContext;
import com.cylara.utils.DisplayUtils;
import com.cylara.utils.LogUtils;

import java.nio.ByteBuffer;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Media Utility
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MediaHelper {

    /**
     * These bodies live in native code, so the library providing them must be loaded before any
     * call, or the call throws UnsatisfiedLinkError.
     */
    public static native int nativeGetActivityOrientation(int screen, int defaultOrientation);

    public static native int nativeGetCodecRotation(MediaInfo mi, int screenRotation, boolean allowMirror);

    public static native int nativeGetTexRotation(MediaInfo mi, int screenRotation, int allowFlip);

    public static native int nativeGetTexRotation2(int frameOrientation, int orientation, int rotation);

    public static native int nativeStereoToMono(ByteBuffer buf);

    public static native void nativeConfigVideoDecoder(MediaCodec mediaCodec, MediaFormat fmt, Surface surface, int colorFormat);

    public static native void nativeClassInit();

    /**
     * Picks 0, 90 or 270 degrees from the source kind and the two orientation codes, then builds a
     * matrix that stretches the view into its rotated bounds and turns it back. VR sources rotate
     * only when the frame and target orientations differ. Other sources rotate 90 for any
     * landscape frame.
     */
    public static Matrix computeViewMatrix(MediaInfo mediaInfo, boolean isSourceVR, int viewWidth, int viewHeight) {
        // Compute rotation
        Matrix m = new Matrix();
        int w = mediaInfo.width;
        int h = mediaInfo.height;
        int rotationDegree = 0;
        // The idea is
        // 1. First rotate the view to match the frameOrientation (Portrait/Landscape)
        // 2. Map view back to frame coordinate
        // 3. Re-rotate the video according to the orientation of the frame
        if (isSourceVR) {
            if (isPortrait(mediaInfo.frameOrientation)) {
                if (isPortrait(mediaInfo.orientation)) {
                    rotationDegree = 0;
                } else {
                    rotationDegree = 270;
                }
            } else if (isLandscape(mediaInfo.frameOrientation)) {
                if (isLandscape(mediaInfo.orientation)) {
                    rotationDegree = 0;
                } else {
                    rotationDegree = 90;
                }
            } else {
                // Orientation not known
                if (isLandscape(mediaInfo.orientation)) {
                    // For an unknown frame orientation, the long side follows orientation:
                    // 720x1280 with a landscape target becomes w=1280, h=720. VR sources keep
                    // rotation 0 here.
                    w = Math.max(mediaInfo.width, mediaInfo.height);
                    h = Math.min(mediaInfo.width, mediaInfo.height);
                } else {
                    w = Math.min(mediaInfo.width, mediaInfo.height);
                    h = Math.max(mediaInfo.width, mediaInfo.height);
                }
            }
        } else {
            if (isPortrait(mediaInfo.frameOrientation)) {
                rotationDegree = 0;
            } else if (isLandscape(mediaInfo.frameOrientation)) {
                rotationDegree = 90;
            } else {
                // Orientation not known
                if (isLandscape(mediaInfo.orientation)) {
                    w = Math.max(mediaInfo.width, mediaInfo.height);
                    h = Math.min(mediaInfo.width, mediaInfo.height);
                } else {
                    w = Math.min(mediaInfo.width, mediaInfo.height);
                    h = Math.max(mediaInfo.width, mediaInfo.height);
                }
                // Only the non-VR path also rotates for an unknown frame, by 90 when the target is
                // landscape.
                if (isLandscape(mediaInfo.orientation)) {
                    rotationDegree = 90;
                } else {
                    rotationDegree = 0;
                }
            }
        }
        LogUtils.info("MediaHelper", "view=%d,%d, frame=%d,%d,%d,%d, rotationDegree=%d", viewWidth, viewHeight,
                w, h, mediaInfo.frameOrientation, mediaInfo.orientation, rotationDegree);

        RectF frameRect = new RectF(0, 0, w, h);
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF viewRect2 = new RectF(viewRect);
        // Pivots on the view center; >> 1 truncates, so an odd width of 1081 pivots at 540.
        m.postRotate(rotationDegree, viewWidth >> 1, viewHeight >> 1);
        // viewRect becomes the rotated bounding box, e.g. (250,-250,750,750) for a 1000x500 view
        // at 90 degrees.
        m.mapRect(viewRect);
        // This replaces the rotation, and FILL lands the frame exactly on those bounds, so for a
        // non-empty frame w and h drop out and only feed the log line.
        m.setRectToRect(frameRect, viewRect, Matrix.ScaleToFit.FILL);
        m.mapRect(frameRect);
        // The view is stretched onto the rotated bounds (x by 0.5, y by 2 in the example), and the
        // rotation about the center brings it back onto (0,0,1000,500) with content turned 90
        // degrees.
        m.setRectToRect(viewRect2, frameRect, Matrix.ScaleToFit.FILL);
        m.postRotate(rotationDegree, viewWidth >> 1, viewHeight >> 1);
        return m;
    }

    /**
     * Width goes from bit 16 up and height into the low 16 bits, masked to 32 bits: 1080x1920
     * gives 0x04380780.
     */
    public static long getInitialDisplaySize() {
        Point p = DisplayUtils.getInitialDisplaySize();
        return (((long) (p.x)) << 16 | ((long) (p.y))) & 0xFFFFFFFFL;
    }

    /**
     * Surface rotation from bit 40, Configuration.orientation from bit 32, width from bit 16,
     * height in the low 16 bits, with no 32-bit mask. Rotation 1, portrait (1) and 1080x1920 give
     * 0x10104380780.
     */
    public static long getBaseDisplaySize() {
        Point p = DisplayUtils.getBaseDisplaySize();
        Configuration c = AppContext.get().getResources().getConfiguration();
        return (((long) (((WindowManager) AppContext.get()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation())) << 40) | (((long) (c.orientation)) << 32)
                | (((long) (p.x)) << 16) | ((long) (p.y));
    }

    public static boolean isPortrait(int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static DisplayManager getDisplayManager() {
        return (DisplayManager) AppContext.get().getSystemService(Context.DISPLAY_SERVICE);
    }

    public static final DisplayMetrics getRealDisplayMetrics() {
        DisplayManager dm = getDisplayManager();
        DisplayMetrics metrics = new DisplayMetrics();
        dm.getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics);
        return metrics;
    }

    /**
     * Fills the given bundle in place; a copyable JSON value overwrites an existing bundle key of
     * the same name.
     */
    public static Bundle jsonToBundle(JSONObject json, Bundle bundle) {
        Iterator<String> i = json.keys();
        while (i.hasNext()) {
            String key = i.next();
            putJsonValue(json, bundle, key);
        }
        return bundle;
    }

    /**
     * Copy a single value from JSONObject to Bundle
     * @param json source object
     * @param bundle target bundle
     * @param key key of the value
     */
    public static Bundle putJsonValue(JSONObject json, Bundle bundle, String key) {
        // Only Boolean, Integer, Long and String are copied. A Double such as 1.5,
        // JSONObject.NULL, nested objects and arrays are skipped silently, as is a missing key.
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        }
        return bundle;
    }

    /**
     * Writes into the given object in place; a JSONException on one key aborts the loop after the
     * earlier keys are written.
     */
    public static JSONObject bundleToJson(Bundle bundle, JSONObject json) {
        for (String key : bundle.keySet()) {
            putBundleValue(bundle, json, key);
        }
        return json;
    }

    /**
     * Copy a single value from Bundle to JSONObject
     * @param bundle source bundle
     * @param json target object
     * @param key key of the value
     * @return the target object
     */
    public static JSONObject putBundleValue(Bundle bundle, JSONObject json, String key) {
        Object value = bundle.get(key);
        try {
            // A null value removes the key, and a NaN or infinite number throws JSONException.
            return json.put(key, value);
        } catch (JSONException e) {
            // Naming RuntimeException as T compiles without a throws clause; the original
            // JSONException reaches the caller unwrapped, and this throw itself never executes.
            throw MediaHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs.
        throw (T) thrown;
    }

    /**
     * ORIENTATION_UNDEFINED is labelled ORIENTATION_NORMAL; any other unhandled value gives
     * ORIENTATION_UNKNOWN.
     */
    public static String orientationName(int orientation) {
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return "ORIENTATION_LANDSCAPE";
            case Configuration.ORIENTATION_PORTRAIT:
                return "ORIENTATION_PORTRAIT";
            case Configuration.ORIENTATION_UNDEFINED:
                return "ORIENTATION_NORMAL";
        }
        return "ORIENTATION_UNKNOWN";
    }

    /**
     * Only 0, 1, 8 and 9 are labelled; a value such as -1 gives SCREEN_UNKNOWN.
     */
    public static String screenName(int ori) {
        switch (ori) {
            case 0:
                return "SCREEN_LANDSCAPE";
            case 1:
                return "SCREEN_PORTRAIT";
            case 8:
                return "SCREEN_REVERSE_LANDSCAPE";
            case 9:
                return "SCREEN_REVERSE_PORTRAIT";
        }
        return "SCREEN_UNKNOWN";
    }

    /**
     * The codes are 0, 1, 2 and 4, so 3 falls through to ROTATION_UNKNOWN like any unlisted value.
     */
    public static String glRotationName(int ori) {
        switch (ori) {
            case 0:
                return "GLPROG_ROTATION_0";
            case 1:
                return "GLPROG_ROTATION_90";
            case 2:
                return "GLPROG_ROTATION_180";
            case 4:
                return "GLPROG_ROTATION_270";
        }
        return "ROTATION_UNKNOWN";
    }

    public static String rotationName(int ori) {
        switch (ori) {
            case Surface.ROTATION_0:
                return "ROTATION_0";
            case Surface.ROTATION_90:
                return "ROTATION_90";
            case Surface.ROTATION_180:
                return "ROTATION_180";
            case Surface.ROTATION_270:
                return "ROTATION_270";
        }
        return "ROTATION_UNKNOWN";
    }

}
