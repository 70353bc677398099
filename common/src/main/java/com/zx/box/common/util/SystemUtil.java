/*
 * Static helpers for window and system-bar visibility, the action bar, and runtime facts such as
 * API level and 64-bit mode. getAppCompActivity unwraps wrapper contexts so the status-bar and
 * action-bar helpers also work when handed a themed wrapper. hideSystemUI and showSystemUI are
 * paired: the first sets the fullscreen window flag plus the immersive decor flags, and the second
 * restores visible bars while keeping the edge-to-edge layout flags.
 */
package com.zx.box.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

public class SystemUtil {
    /**
     * Reports the numeric API level rather than the release name: on API 30 the result is "Android
     * 30".
     */
    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.SDK_INT;
    }

    /**
     * Follows getBaseContext through ContextThemeWrapper layers until it reaches an
     * AppCompatActivity. It returns null for null input or for a context of any other kind.
     */
    private static AppCompatActivity getAppCompActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return getAppCompActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void hideFullStatusBar(Context context) {
        // An AppCompatActivity is itself a FragmentActivity, so a direct activity takes this
        // branch, and the third branch is reached only for wrapper contexts around one.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (getAppCompActivity(context) != null) {
            getAppCompActivity(context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The two booleans act independently. When both are false, the call does nothing.
     */
    public static void hideFullStatusBarOrSupportActionBar(Context context, boolean needUpdateFull, boolean needUpdateSupportActionBar) {
        if (needUpdateFull) {
            hideFullStatusBar(context);
        }
        if (needUpdateSupportActionBar) {
            hideSupportActionBar(context);
        }
    }

    @SuppressLint("RestrictedApi")
    public static void hideSupportActionBar(Context context) {
        AppCompatActivity act = getAppCompActivity(context);
        if (act != null) {
            ActionBar actionBar = act.getSupportActionBar();
            if (actionBar != null) {
                // The show/hide animation is disabled first, so hide() takes effect at once
                // instead of animating the bar out.
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.hide();
            }
        }
    }

    /**
     * Hide navigation bar and status bar
     *              SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   full screen | 全面屏
     *              SYSTEM_UI_FLAG_FULLSCREEN   normal screen, don't display status bar |常规屏，全屏显示并隐藏状态栏
     *              SYSTEM_UI_FLAG_IMMERSIVE_STICKY     full hide navigation bar and status bar |全隐藏导航栏和状态栏
     * @param activity  activity
     */
    public static void hideSystemUI(Activity activity) {
        // The window flag hides the status bar at the window level. The decor flags also hide
        // navigation, and IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide
        // again.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Reads VMRuntime.is64Bit through reflection, since that class is not part of the public SDK.
     * An API level below 21, or any failure along the way, yields false.
     */
    public static boolean is64BitSystem() {
        boolean is64 = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            //dalvik.system.VMRuntime
            Class<?> vmRuntimeClas = Class.forName("dalvik.system.VMRuntime");
            //VMRuntime.getRuntime() 返回当前虚拟机的运行时对象
            Method getRuntimeMethod = vmRuntimeClas.getDeclaredMethod("getRuntime");
            if (getRuntimeMethod == null) {
                return false;
            }
            // A null receiver is passed because getRuntime is a static method.
            Object vmRuntimeObject = getRuntimeMethod.invoke(null);
            if (vmRuntimeObject == null) {
                return false;
            }
            //判断虚拟机是否运行在64位模式下
            Method is64BitMethod = vmRuntimeClas.getDeclaredMethod("is64Bit");
            if (is64BitMethod == null) {
                return false;
            }
            Object is64Object = is64BitMethod.invoke(vmRuntimeObject);
            // A result that is not a Boolean leaves is64 at false.
            if (is64Object instanceof Boolean) {
                is64 = (Boolean) is64Object;
            }
        } catch (Throwable throwable) {
            // Catching Throwable covers reflection errors and platform access restrictions, so the
            // caller still receives a boolean.
            throwable.printStackTrace();
        }
        return is64;
    }


    /**
     * Keeps the LAYOUT flags so content stays laid out behind the bars, but drops the hide and
     * immersive flags so both bars reappear. The FLAG_FULLSCREEN that hideSystemUI set on the
     * window is not cleared here.
     */
    public static void showSystemUI(Activity activity) {
        // System UI visible
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }
}
