/*
 * Gets the system window manager through reflection on hidden Android classes and reports display
 * sizes. It prefers the size printed by the "wm size" shell command and falls back to reflective
 * calls on that window manager. The nested holder class is initialised on first use. Its static
 * fields are set in the order they are written, so WINDOW_MANAGER already exists while
 * INITIAL_SIZE is being computed.
 */
package com.cylara.utils;

import android.graphics.Point;
import android.os.IBinder;

public final class DisplayUtils {

    public static Object getWindowManager() {
        return WindowManagerHolder.WINDOW_MANAGER;
    }

    public static class WindowManagerHolder {

        // Singleton.
        public static final Object WINDOW_MANAGER = fetchWindowManager();

        // 实际大小
        public static final Point INITIAL_SIZE = getPhysicalSize();

        /**
         * Any failure is printed and gives null. Every later reflective call then fails in its own
         * catch.
         */
        public static Object fetchWindowManager() {
            Object result = null;
            try {
                // 相当于ServiceManager.checkService("window")
                final IBinder binder = (IBinder) ReflectHelper.invokeStaticMethod(
                        ReflectHelper.getClass("android.os.ServiceManager"),
                        "checkService",
                        new Object[]{"window"});
                // 相当于IWindowManager.asInterface(binder)
                result = ReflectHelper.invokeStaticMethod(
                        ReflectHelper.getClass("android.view.IWindowManager$Stub"),
                        "asInterface",
                        new Object[]{binder});
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return result;
        }

        public static Point getPhysicalSize() {
            Point size = parseSize("hysical");
            if (size == null) {
                // During the holder's initialisation INITIAL_SIZE is still null. This call
                // therefore skips the cache and asks the window manager, which is already set.
                size = DisplayUtils.getInitialDisplaySize();
            }
            return size;
        }

        /**
         * Picks the first output line that contains tag and splits it at ':' and then 'x'. A line
         * of the form "label: 1080x2400" gives Point(1080, 2400). A missing line, colon or number
         * gives null.
         */
        public static Point parseSize(String tag) {
            try {
                final String result = CommandRunner.exec(new String[]{"wm", "size"}, null, 128);
                String[] results = result.split("\n");
                for (String s : results) {
                    if (s.contains(tag)) {
                        String[] sizes = s.split(":")[1].split("x");
                        return new Point(Integer.valueOf(sizes[0].trim()), Integer.valueOf(sizes[1].trim()));
                    }
                }
                return null;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    public static Point getInitialDisplaySize() {
        try {
            // Returns the size cached when the holder was initialised. The reflective call runs
            // only when that is null.
            if (WindowManagerHolder.INITIAL_SIZE != null) {
                return WindowManagerHolder.INITIAL_SIZE;
            }
            Point result = new Point();
            // result有出参作用
            ReflectHelper.invokeMethod(WindowManagerHolder.WINDOW_MANAGER, "getInitialDisplaySize", 0, result);
            return result;
        } catch (Throwable e) {
            LogUtils.error("IWindowManager", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Not cached: each call asks the window manager again. Null is returned on failure.
     */
    public static Point getBaseDisplaySize() {
        try {
            Point result = new Point();
            ReflectHelper.invokeMethod(WindowManagerHolder.WINDOW_MANAGER, "getBaseDisplaySize", 0, result);
            return result;
        } catch (Throwable e) {
            LogUtils.error("IWindowManager", e.toString());
            e.printStackTrace();
        }
        return null;
    }
}
