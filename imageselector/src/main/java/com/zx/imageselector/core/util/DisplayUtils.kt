package com.zx.imageselector.core.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object DisplayUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
}
