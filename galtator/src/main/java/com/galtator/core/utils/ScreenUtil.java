/*
 * Static helpers that measure the display and its system bars and style the status bar. Sizes come
 * from the default Display, from framework dimension resources looked up by name, or, for the
 * notch, from the DisplayCutout API on Android P and later. Below P the notch comes from per-brand
 * probes chosen by the lowercased Build.BRAND, using reflection, system properties and package
 * features, each falling back to 0 when nothing is found. The notch height is cached in two static
 * fields, so initNotchHeight is meant to run before getScreenHeightWithoutNotch reads the cache.
 */
package com.galtator.core.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ScreenUtil {
    public static final int ARRAY_CAPACITY = 32;
    public static final int SMALL_CAPACITY = 8;
    /**
     * Set to true only by initNotchHeight, after notchHeight already holds its result; shared by
     * every caller in the process.
     */
    public static boolean notchInitialized;
    /**
     * Cached notch height in pixels read by getScreenHeightWithoutNotch; 0 both for a screen
     * without a notch and before any detection has run.
     */
    public static int notchHeight;

    /**
     * Calls a static getNotchSize method on a vendor class loaded through the activity's class
     * loader and returns its int array as given; getNotchHeight reads index 1 as the height.
     */
    public static int[] HuaweigetNotchSize(Activity activity) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // The class object is passed as receiver, which reflection ignores for a static
            // method.
            return (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {

            e.printStackTrace();
        } catch (NoSuchMethodException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        } catch (Throwable e) {

        }
        // Reached on any failure, including Errors caught by the Throwable clause, so callers get
        // {0, 0} rather than an exception.
        return ret;
    }

    /**
     * Converts density-independent pixels to pixels, rounding to nearest for positive input: with
     * density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, cast to 28. For negative input the cast
     * truncates toward zero, so -10 dp gives -27.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Makes the window draw behind the status bar and gives that bar a transparent color;
     * isFullMode picks one of the two preset flag sets below, and isDarkFont adds the
     * light-status-bar flag so the bar's icons are drawn dark.
     */
    public static void fullActAndTransparentStatusBar(Window window, boolean isDarkFont, boolean isFullMode) {
        int flag;
        if (isFullMode) {
            flag = 7938; //FULL_Draw  (Activity全屏显示，但状态栏不会被隐藏覆盖或状态栏隐藏后会显示罩住应用的顶部或底部)
        } else {
            flag = 7424; //NO_FULL_Draw (Activity全屏显示，且状态栏想要始终显示)
        }
        // The light-status-bar flag exists only from API 23, so on older versions isDarkFont has
        // no effect.
        if (isDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every system UI visibility flag on the decor view rather than adding to the
        // current ones.
        window.getDecorView().setSystemUiVisibility(flag);
        // Color 0 is fully transparent ARGB, so content drawn under the bar shows through.
        window.setStatusBarColor(0);
    }

    /**
     * Returns the default display's refresh rate cut to an int, so 59.94 Hz yields 59 and 90.0 Hz
     * yields 90.
     */
    public static int getDefaultRefreshRate(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        return (int) display.getRefreshRate();
    }

    /**
     * 获取底部导航栏的高度 "navigation_bar_height"
     */
    public static int getNarBarHeight(Context context) {
        // Stays 0 when the framework has no such dimension; visibility is not checked, so the
        // value is returned whether or not a navigation bar is shown.
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * 获取屏幕刘海高度
     */
    public static int getNotchHeight(Activity activity) {
        // Result is in pixels. On API 28 and later it is the height of the first cutout bounding
        // rect; below that the lowercased brand picks a probe, and an unknown brand gives 0.
        String brand = Build.BRAND;
        String model = Build.MODEL;
        model.toLowerCase();
        int notchHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = null;
            // Root insets are null until the decor view is attached to a window, so calling this
            // before the activity's window is shown returns 0.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // Only the first rect counts: a first rect spanning top 0 to bottom 80 yields
                    // 80 whatever any later rect covers.
                    if (rects.size() > 0)
                        notchHeight = rects.get(0).bottom - rects.get(0).top;
                }
            }
        } else {
            switch (brand.toLowerCase()) {
                case "huawei":
                case "honor":
                    if (hasNotchAtHuawei(activity)) {
                        // Index 1 of the vendor array is taken as the height; the {0, 0} fallback
                        // therefore gives 0.
                        notchHeight = HuaweigetNotchSize(activity)[1];
                    }
                    break;
                case "xiaomi":
                    notchHeight = 0;
                    // The status bar height is returned as the notch height only when this system
                    // property reads 1; an absent property defaults to 0 and so to no notch.
                    if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                        int res = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (res > 0) {
                            notchHeight = activity.getResources().getDimensionPixelSize(res);
                        }
                    }
                    break;
                case "samsung":
                    // isSansung checks only for a non-empty built-in cutout config string; when it
                    // holds, the status bar height is returned as the notch height.
                    if (isSansung(activity)) {
                        notchHeight = getSamsungStatusBarHeight(activity);
                    }
                    break;
                case "oppo":
                    notchHeight = 0;
                    if (hasNotchAtOPPO(activity)) {
                        // The property must contain a ':' followed by a field with a ','; for a
                        // value such as "a:10,80" the part after ':' is "10,80" and its second
                        // comma field, 80, becomes the height. A value lacking either separator,
                        // or with a non-numeric field, throws out of this method, since nothing
                        // here catches it.
                        String notchSize = SystemProperties.get("ro.oppo.screen.heteromorphism");
                        if (!notchSize.isEmpty()) {
                            String[] _notchSize = notchSize.split(":");
                            String notchPoint = _notchSize[1];
                            String[] _notchPoint = notchPoint.split(",");
                            notchHeight = Integer.parseInt(_notchPoint[1]);
                        }
                    }
                    break;
                case "vivo":
                    notchHeight = 0;
                    if (hasNotchAtVivo(activity)) {
                        // The status bar height is used whenever the feature probe reports a
                        // notch.
                        notchHeight = getStatusBarHeight(activity);
                    }
                    break;
                case "asus":
                    notchHeight = 0;
                    if (ManufacturerMatchUtil.isASUS_Z01RD()) {
                        // Same status-bar-height rule, gated by
                        // ManufacturerMatchUtil.isASUS_Z01RD().
                        notchHeight = getStatusBarHeight(activity);
                    }
                    break;
                case "meizu":
                    if (isMeizuBangs()) {
                        // Reads a framework dimension named fringe_height; when it is absent the
                        // height stays 0 before the model adjustment below.
                        int id = activity.getResources().getIdentifier("fringe_height", "dimen", "android");
                        if (id > 0) {
                            notchHeight = activity.getResources().getDimensionPixelSize(id);
                        }
                        // For model m1852, compared case-insensitively, 30 px are added, so a
                        // missing dimension still yields 30.
                        if ("m1852".equals(model.toLowerCase())) {
                            notchHeight = notchHeight + 30;
                        }
                    }
                    break;
                case "lenovo":
                    try {
                        // Each getIdentifier returns 0 when the resource is absent, and the
                        // getBoolean or getInteger call on id 0 then throws; the catch below
                        // leaves notchHeight at 0.
                        int config_screen_has_notch = activity.getResources().getIdentifier("config_screen_has_notch", "bool", "android");
                        int notch_width = activity.getResources().getIdentifier("notch_w", "integer", "android");
                        int notch_height = activity.getResources().getIdentifier("notch_h", "integer", "android");
                        int notch_x = activity.getResources().getIdentifier("notch_x", "integer", "android");
                        int notch_Y = activity.getResources().getIdentifier("notch_y", "integer", "android");
                        boolean configNotch = activity.getResources().getBoolean(config_screen_has_notch);
                        int notchWidth = activity.getResources().getInteger(notch_width);
                        int lenovoNotchHeight = activity.getResources().getInteger(notch_height);
                        int notchX = activity.getResources().getInteger(notch_x);
                        int notchY = activity.getResources().getInteger(notch_Y);
                        // When this test fails, the notch_h value is returned as read, even if it
                        // is 0 or negative.
                        if (config_screen_has_notch == 1 && lenovoNotchHeight <= 0) {
                            notchHeight = getStatusBarHeight(activity);
                        } else {
                            notchHeight = lenovoNotchHeight;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    notchHeight = 0;
                    break;
            }
        }
        return notchHeight;
    }

    /**
     * Looks up a dimension of the android package by name and returns it in pixels, or 0 when no
     * such resource exists; getStatusBarHeight delegates here.
     */
    public static int getPxByResName(Context context, String resName) {
        int id = context.getResources().getIdentifier(resName, "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * Returns the status_bar_height dimension in pixels or 0, by the same lookup as
     * getPxByResName.
     */
    public static int getSamsungStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads the system resources, so it needs no context.
     */
    public static int getScreenDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * 获取当前屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        // Full height in pixels including system bars on API 17 and later via getRealMetrics; API
        // 14 to 16 try the hidden getRawHeight through reflection and fall back to getMetrics;
        // below API 14 the result stays 0.
        Display display;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        int screenHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            screenHeight = realDisplayMetrics.heightPixels;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            try {
                screenHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                screenHeight = displayMetrics.heightPixels;
            }
        }
        // When ManufacturerMatchUtil.isOnePlusA6() is true, every earlier branch is overridden by
        // the context's resource metrics.
        if (ManufacturerMatchUtil.isOnePlusA6())
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    /**
     * 获取屏幕的高度，去掉刘海部分的高度
     */
    public static int getScreenHeightWithoutNotch(Activity activity) {
        // Before initNotchHeight has run, this shows a toast asking for that call and computes the
        // height, but notchInitialized stays false, so each such call repeats both the toast and
        // the detection.
        if (!notchInitialized) {
            Toast.makeText(activity, "请检查代码，必须先调用initNotchHeight方法", Toast.LENGTH_SHORT).show();
            notchHeight = ScreenUtil.getNotchHeight(activity);
        }
        // Example: a real height of 2340 px and a cached notch of 80 px give 2260.
        return ScreenUtil.getScreenHeight(activity) - notchHeight;
    }

    /**
     * Returns the display size in pixels as width by height; from API 17 getRealSize includes the
     * system bars, while the earlier getSize does not.
     */
    @TargetApi(17)
    public static Size getScreenRealSize(Context context) {
        Point outPoint = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(outPoint);
        } else {
            windowManager.getDefaultDisplay().getSize(outPoint);
        }
        return new Size(outPoint.x, outPoint.y);
    }

    /**
     * 获取当前屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // Width comes from getMetrics, not getRealMetrics as in getScreenHeight; if that call
        // throws, the new metrics keep their zero fields and 0 is returned.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ManufacturerMatchUtil.isOnePlusA6())
            return context.getResources().getDisplayMetrics().widthPixels;
        return displayMetrics.widthPixels;
    }

    /**
     * 获取状态栏的高度 "status_bar_height"
     */
    public static int getStatusBarHeight(Context context) {
        return getPxByResName(context, "status_bar_height");
    }

    /**
     * Invokes a static hasNotchInScreen method on the vendor class by reflection; any failure,
     * including Errors, yields false.
     */
    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {

            e.printStackTrace();
        } catch (NoSuchMethodException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        } catch (Throwable e) {

        }
        return ret;
    }

    public static boolean hasNotchAtOPPO(Context context) {
        // True when the package manager advertises the named system feature; no reflection is
        // involved.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Calls FtFeature.isFeatureSupport with the fixed argument 0x00000020 via reflection; the
     * result is false whenever the class, the method or the call fails.
     */
    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            @SuppressLint("PrivateApi")
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) get.invoke(FtFeature, 0x00000020);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * 初始化刘海屏、水滴屏的高度，非刘海屏为0
     */
    public static void initNotchHeight(Activity activity) {
        // The height is stored before the flag, because getScreenHeightWithoutNotch trusts
        // notchHeight as soon as the flag is true.
        notchHeight = ScreenUtil.getNotchHeight(activity);
        notchInitialized = true;
    }

    /**
     * Reads the static boolean IS_FRINGE_DEVICE from a platform config class via reflection; any
     * failure is logged through LogUtil and returns false.
     */
    public static boolean isMeizuBangs() {
        boolean hasBangs = false;
        try {
            Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field field = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            hasBangs = (boolean) field.get(null);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

        return hasBangs;
    }

    /**
     * 判断是否为三星刘海屏
     */
    public static boolean isSansung(Context context) {
        // True only when the framework's config_mainBuiltInDisplayCutout string exists and is
        // non-empty; a missing resource or an exception yields false.
        boolean ret = false;
        try {
            Resources resources = context.getResources();
            int resId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = null;
            if (resId > 0) {
                spec = resources.getString(resId);
            }
            if (spec != null && !TextUtils.isEmpty(spec)) ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
