package com.cylara.utils;

import android.graphics.Point;
import android.os.IBinder;

/**
 * This wrapper calls the hidden interface {@code android.view.IWindowManager}.
 */
public final class IWindowManager {
    /**
     * Clear the forced display size.
     * @see #setForcedDisplaySize(int, int)
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static void clearForcedDisplaySize() {
        // Any failure, including a null window manager from Holder, is only logged, so the call is
        // a silent no-op.
        try {
            ReflectHelper.invokeMethod(getIWindowManager(), "clearForcedDisplaySize", 0);
        } catch (Throwable e) {
            LogUtils.error("IWindowManager", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Base screen size (real size). This can be different
     * from {@link #getInitialDisplaySize()}
     * when the forced size takes effect.
     * @see #setForcedDisplaySize(int, int)
     * @see #getInitialDisplaySize()
     * @return screen size
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static Point getBaseDisplaySize() {
        try {
            Point size = new Point();
            // The same Point that was passed in is returned; it carries whatever the reflective
            // call wrote into it.
            ReflectHelper.invokeMethod(getIWindowManager(), "getBaseDisplaySize", 0, size);
            return size;
        } catch (Throwable e) {
            LogUtils.error("IWindowManager", e.toString());
            e.printStackTrace();
        }
        // Null on any failure; wmsize dereferences this without a check.
        return null;
    }

    /**
     * Get an instance of the hidden interface {@code android.view.IWindowManager}.
     * @return An instance of {@code android.view.IWindowManager}
     */
    public static Object getIWindowManager() {
        // May be null when the lookup in Holder failed; the wrappers then throw inside their try
        // blocks and fall back to their failure results.
        return Holder.getInstance();
    }

    /**
     * Initial screen size (as seen by the user)
     * @see #setForcedDisplaySize(int, int)
     * @see #getBaseDisplaySize()
     * @return screen size
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static Point getInitialDisplaySize() {
        try {
            Point size = new Point();
            ReflectHelper.invokeMethod(getIWindowManager(), "getInitialDisplaySize", 0, size);
            return size;
        } catch (Throwable e) {
            LogUtils.error("IWindowManager", e.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set the forced display size.
     * @param width screen width
     * @param height screen height
     * @see #clearForcedDisplaySize()
     * @see #getBaseDisplaySize()
     * @see #getInitialDisplaySize()
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static void setForcedDisplaySize(int width, int height) {
        try {
            ReflectHelper.invokeMethod(getIWindowManager(), "setForcedDisplaySize", 0, width, height);
        } catch (Throwable e) {
            LogUtils.error("IWindowManager", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Forces a display size with the aspect ratio {@code wdth:hght}, rounding the
     * adjusted side up to a multiple of 16. A non-positive requested size falls back
     * to the initial display size.
     * @return {@code true} if the requested ratio differs from the base display ratio.
     */
    public static boolean wmsize(int wdth, int hght, int reqWidth, int reqHeight) {
        Point baseSize = IWindowManager.getBaseDisplaySize();
        // Normalise to landscape so the ratio does not depend on rotation, e.g. 1080x1920 gives
        // 1920x1080 and baseRate (int) 177.77 = 177.
        int baseWidth = Math.max(baseSize.x, baseSize.y);
        int baseHeight = Math.min(baseSize.x, baseSize.y);
        int baseRate = (int) (baseWidth * 100f / baseHeight);
        // A non-positive width or height means "use the initial display size", so both values are
        // replaced together.
        if (reqWidth <= 0 || reqHeight <= 0) {
            Point initSize = IWindowManager.getInitialDisplaySize();
            reqWidth = initSize.x;
            reqHeight = initSize.y;
        }
        int reqMax = Math.max(reqWidth, reqHeight);
        int reqMin = Math.min(reqWidth, reqHeight);
        // Both rates are truncated percentages, so 16:9 gives 177 and matches a 1920x1080 base.
        int targetRate = (int) (wdth * 100f / hght);
        // The size is also forced again when the base short side differs from the requested short
        // side, even if the ratios match.
        boolean changed = targetRate != baseRate || baseHeight != reqMin;
        if (changed) {
            int newWidth = reqWidth, newHeight = reqHeight;
            // Only the long side is recomputed from the short side; the short side stays as
            // requested.
            if (reqWidth > reqHeight) {
                newWidth = wdth * reqHeight / hght;
                // Round up to a multiple of 16: 19:9 on a 1080 short side gives 2280, and 2280 %
                // 16 = 8, so 2288.
                if (newWidth % 16 > 0) newWidth = ((newWidth / 16) + 1) * 16;
            } else {
                // hght must not be zero; the integer division here would throw
                // ArithmeticException.
                newHeight = wdth * reqWidth / hght;
                if (newHeight % 16 > 0) newHeight = ((newHeight / 16) + 1) * 16;
            }
            IWindowManager.setForcedDisplaySize(newWidth, newHeight);
        }
        // Reports only the ratio difference; it can be false even when a new size was forced.
        return targetRate != baseRate;
    }

    /**
     * This holder fetches the window manager.
     */
    public static class Holder {
        /**
         * Get the instance of {@code android.view.IWindowManager}, and store it as a private static instance.
         */
        private static final Object instance = fetchWindowManager();

        /**
         * Disabling the standard instantiation by marking the constructor as private.
         */
        private Holder() {
        }

        /**
         * Fetch the window manager. This can be used to use hidden methods of {@code android.view.IWindowManager}.
         * @return the window manager.
         */
        private static Object fetchWindowManager() {
            // Runs once, from Holder's static initializer; a failure leaves instance null for the
            // life of the process with no retry.
            try {
                Class clazz = ReflectHelper.getClass("android.view.IWindowManager$Stub");
                Class serviceManager = ReflectHelper.getClass("android.os.ServiceManager");
                IBinder windowBinder = ReflectHelper.invokeStaticMethod(serviceManager, "checkService", "window");
                return ReflectHelper.invokeStaticMethod(clazz, "asInterface", windowBinder);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return null;
        }

        /**
         * Get the stored instance of the hidden interface {@code android.view.IWindowManager}.
         * @return The stored instance of {@code android.view.IWindowManager}
         */
        public static Object getInstance() {
            return instance;
        }
    }
}
