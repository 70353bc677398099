package com.zx.box.common.util

import android.content.Context
import android.util.TypedValue
import com.zx.box.base.utils.AppCore

/**
 * dp/sp to px by the display metrics of the given context, or of the application when none is
 * given; the screen's size in px.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(dpValue: Float): Float = dp2px(null, dpValue)

    @JvmStatic
    fun dp2px(context: Context?, dpValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics(context))

    /** [dp2px] rounded to the nearest pixel. */
    @JvmStatic
    fun dp2pxInt(dpValue: Float): Int = dp2pxInt(null, dpValue)

    @JvmStatic
    fun dp2pxInt(context: Context?, dpValue: Float): Int = (dp2px(context, dpValue) + 0.5f).toInt()

    @JvmStatic
    fun sp2px(spValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics(null))

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context? = null): Int = metrics(context).widthPixels

    @JvmStatic
    @JvmOverloads
    fun getScreenHeight(context: Context? = null): Int = metrics(context).heightPixels

    private fun metrics(context: Context?) = (context ?: AppCore.context()).resources.displayMetrics
}
