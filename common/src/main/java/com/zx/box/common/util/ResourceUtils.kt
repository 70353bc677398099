package com.zx.box.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zx.box.base.utils.AppCore

/**
 * Strings, colours, drawables and dimensions from the app's resources, read through the
 * application context unless a context is given; copying text to the clipboard.
 */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return if (formatArgs.isEmpty()) AppCore.context().getString(resId)
        else AppCore.context().getString(resId, *formatArgs)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes resId: Int): Array<String> = AppCore.getResources().getStringArray(resId)

    @JvmStatic
    @JvmOverloads
    fun getColor(@ColorRes resId: Int, context: Context = AppCore.context()): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun color(@ColorRes resId: Int): Int = getColor(resId)

    @JvmStatic
    @JvmOverloads
    fun getDrawable(@DrawableRes resId: Int, context: Context = AppCore.context()): Drawable =
        ContextCompat.getDrawable(context, resId)!!

    @JvmStatic
    fun drawable(@DrawableRes resId: Int): Drawable = getDrawable(resId)

    @JvmStatic
    fun getDimen(@DimenRes resId: Int): Float = AppCore.getResources().getDimension(resId)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int): Int = AppCore.getResources().getDimensionPixelSize(resId)

    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
