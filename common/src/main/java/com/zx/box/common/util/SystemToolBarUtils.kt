/*
 * Measures screen, status bar and navigation bar sizes and builds layout params from them. The
 * real display size comes from a cached WindowManager, while bar heights are read from the
 * platform's own dimen resources. isShowNavBar combines both: it compares the activity's visible
 * frame with the real height minus the status bar. The navigationParams methods size one side of a
 * LinearLayout to the navigation bar height, or fall back to wrap-content.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

/**
 * 功能描述: 判断真实屏幕高度与应用可用高度是否相等，不想等说明存在导航栏
 */
object SystemToolBarUtils {

    /**
     * Cached from the application context of the first context passed in. Later calls ignore their
     * own context when fetching it.
     */
    @SuppressLint("StaticFieldLeak")
    private var wm: WindowManager? = null

    /**
     * 获得设备硬件分辨率
     */
    private fun getRealHeight(context: Context): Int {
        if (wm == null) {
            wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val point = Point()
        // getRealSize reports the full physical display, including areas covered by the status and
        // navigation bars, so it is larger than the app's visible frame.
        wm!!.defaultDisplay.getRealSize(point)
        return point.y
    }

    /**
     * 获取底部虚拟导航栏高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // If the platform has no dimen by this name, the id is 0 and the size lookup on the next
        // line throws instead of returning 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }
    /**
     * 获取ScreenRealSize=屏幕高度X宽度
     */
    fun getScreenRealSize(context: Context): Size{
        if (wm == null) {
            wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val point = Point()
        wm?.defaultDisplay?.getRealSize(point)
        return Size(point.x, point.y)
    }

    /**
     * 获取顶部状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 判断导航栏是否显示
     */
    fun isShowNavBar(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // The visible display frame excludes both system bars, so its height is the space left for
        // the app.
        val rect = Rect()
        // The context must be an Activity to reach its window; any other context is caught here
        // and counted as no navigation bar.
        try {
            (context as Activity).window.decorView
                .getWindowVisibleDisplayFrame(rect)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            return false
        }

        // Worked example: real height 2400, status bar 80 and visible frame 2200 give 2200 < 2320,
        // so a navigation bar is reported.
        val usableHeight = rect.height() //系统可用高度
        //状态栏高度
        val statusHeight = getStatusBarHeight(context)
        // 当显示高度 小于 [真实屏幕高度 -状态栏高度 ] 时 说明有导航栏
        return usableHeight < getRealHeight(context) - statusHeight
    }

    /**
     * Width is the navigation bar height when it exceeds 20dp in pixels, otherwise WRAP_CONTENT;
     * height always fills the parent. For example, a 126px bar against dp2px(20f) = 60 gives a
     * width of 126.
     */
    fun navigationParamsH(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            if (getNavigationBarHeight(context) > DensityUtil.dp2px(
                    dpValue = 20f
                )
            ) {
                getNavigationBarHeight(context)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            },
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Vertical counterpart of navigationParamsH: width fills the parent, and height uses the same
     * 20dp threshold on the navigation bar height.
     */
    fun navigationParamsV(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (getNavigationBarHeight(context) > DensityUtil.dp2px(
                    dpValue = 20f
                )
            ) {
                getNavigationBarHeight(context)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        )
    }

    fun navigationParamsNo(context: Context): LinearLayout.LayoutParams {

        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    fun navigationParamsNoNavBarH(context: Context): LinearLayout.LayoutParams {

        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    fun navigationParamsNoNavBarV(context: Context): LinearLayout.LayoutParams {

        return LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
