/*
 * Reads the device's full screen size and rotation, and the system status bar height, from an
 * Android Context. getRealDisplayMetrics records the current rotation that getDisplayOrientation
 * returns, so it must run first for a fresh value. Both methods return -1 for a null Context.
 */
package com.zx.im.agora.common.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScreenDisplayUtilsInfo {
    private static final Logger LOG = LoggerFactory.getLogger(ScreenDisplayUtilsInfo.class);

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /**
     * Fills the caller's DisplayMetrics in place and returns 0.
     */
    public int getRealDisplayMetrics(Context _context, DisplayMetrics _display_metrics) {
        if (_context == null) {
            return -1;
        }
        if (windowManager == null) {
            windowManager = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
        }
        Display display = windowManager.getDefaultDisplay();
        // getRotation yields a Surface ROTATION constant from 0 to 3.
        displayOrientation = display.getRotation();

        // API 17 and later use getRealMetrics; API 14 to 16 read the raw size through reflection
        // and fall back to getMetrics on any failure. Below 14 the metrics are left as passed in.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(_display_metrics);
        } else if (Build.VERSION.SDK_INT >= 14) {
            try {
                _display_metrics.widthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                _display_metrics.heightPixels = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                display.getMetrics(_display_metrics);
            }
        }
        LOG.debug("ScreenDisplayUtilsInfo getRealDisplayMetrics widthPixels={}, heightPixels={}",
                _display_metrics.widthPixels, _display_metrics.heightPixels);
        return 0;
    }

    public int getStatusBarHeight(Context _context) {
        if (_context == null) {
            return -1;
        }
        // Stays -1 when the internal resource cannot be read.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(dimen).toString());
            // Converts the dimension to pixels for the current density; any exception along the
            // reflection chain is printed and leaves -1.
            statusBarHeight = _context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e){
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Obtained from the first non-null Context and reused afterwards, even when later calls pass a
     * different Context.
     */
    private WindowManager windowManager;
    private int displayOrientation = 0;
}
