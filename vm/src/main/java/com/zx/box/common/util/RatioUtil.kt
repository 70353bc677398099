package com.zx.box.common.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.zx.box.base.utils.AppCore

/** The display's real size in pixels (system bars included), for full-screen cloud phone streams. */
object RatioUtil {
    @JvmStatic
    fun getRealSize(): Point {
        val point = Point()
        val wm = AppCore.context().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealSize(point)
        return point
    }
}
