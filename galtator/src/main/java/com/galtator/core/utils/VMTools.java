/*
 * Bridges Java to the native vmtools library, loaded when the class is first initialized, for
 * display setup, input injection, frame capture and FPS control. The input helpers take a
 * MotionEvent and pass its native pointer to the native entry points; that pointer is read through
 * a shared Field that is resolved once. The remaining static methods hold a single event listener
 * and forward FPS statistics and frame buffers to it when one is set.
 */
package com.galtator.core.utils;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.MotionEvent;
import android.view.Surface;

import com.galtator.core.VMOSEngine;
import com.galtator.core.utils.reflect.HiddenApiRefHelper;
import com.galtator.core.utils.reflect.ReflectionHelper;

import java.lang.reflect.Field;

public class VMTools {

    static {
        // Runs once at class initialization; if the library cannot load, the class fails to
        // initialize and none of its methods can be used.
        System.loadLibrary("vmtools");
    }

    public static native void vmtools_enableFpsLimit(float f);

    public static native void vmtools_enableFpsStats(boolean yes);

    public static native void vmtools_enableFrameBufferCapture(float scale);

    public static native Object vmtools_check_license(final String key, final String deviceKey, final String domain);

    public static native boolean vmtools_init(int w, int h, int dpi, int disp_idx);

    public static native boolean vmtools_setprop(boolean pDebug);

    public static native int[] vmtools_getSize();

    public static native int vmtools_input_keyevent(int key);

    public static native void vmtools_reflushFramebuffer();

    public static native byte[] vmtools_getFrameBufferRGBA();

    public static native Bitmap vmtools_getScreenShotBitmap();

    public static native int vmtools_input_event(int type, int code, long ms, float value);

    public static native int vmtools_input_keyevent64(int key);

    public static native int vmtools_input_event64(int type, int code, long ms, float value);

    public static native boolean vmtools_resetup_window(Surface surface, int x, int y, int w, int h, float alpha);

    public static native boolean vmtools_resetup_window2(Surface surface, int x, int y, int w, int h, float alpha, int display_id);

    public static native boolean vmtools_removeSubWindow(int display_id);

    public static Object LOCK = new Object();

    public static Field nativePtrField = null;

    /**
     * Double-checked locking makes the mNativePtr lookup run once. Android 9 (P) and later go
     * through HiddenApiRefHelper because plain reflection on non-SDK fields is restricted there,
     * while earlier releases use ReflectionHelper.
     */
    public static void initField() {
        if (nativePtrField == null) {
            synchronized (LOCK) {
                if (nativePtrField == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                        nativePtrField = HiddenApiRefHelper.getField(MotionEvent.class, "mNativePtr");
                    } else {
                        nativePtrField = ReflectionHelper.getField(MotionEvent.class, "mNativePtr");
                    }
                }
            }
        }
    }

    /**
     * Reads the event's native pointer and calls the long-based overload with it; -1 means the
     * field could not be read.
     */
    public static int vmtools_input_event(int type, int code, MotionEvent ev, float value) {
        initField();
        try {
            long motionPtr = nativePtrField.getLong(ev);
            return vmtools_input_event(type, code, motionPtr, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Works like the vmtools_input_event helper but routes the pointer to vmtools_input_event64.
     */
    public static int vmtools_input_event64(int type, int code, MotionEvent ev, float value) {
        initField();
        try {
            long motionPtr = nativePtrField.getLong(ev);
            return vmtools_input_event64(type, code, motionPtr, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static VMOSEngine.VMOSEventListener eventListener;

    /**
     * with setVMOSEventListener,set the the event listener
     *
     * @param eventListener
     */
    public static void setVMOSEventListener(VMOSEngine.VMOSEventListener eventListener) {
        VMTools.eventListener = eventListener;
    }

    /**
     * Forwards the statistics only when a listener is set, and returns 100 in every case.
     */
    public static int updateFpsStats(int fps, float cost) {
        if (eventListener != null)
            eventListener.updateFpsStats(fps, cost);
        return 100;
    }

    /**
     * With no listener registered, the frame is dropped without any error.
     */
    public static void notifyFrameBuffer(byte[] buffer, int w, int h) {
        if (eventListener != null) {
            eventListener.onFrameBuffer(buffer, w, h);
        }
    }
}
