/*
 * Declares an ARouter provider contract for a floating point view that callers can set up with a
 * context, show, dismiss, restyle with drawable resources and attach click or hide-icon listeners
 * to.
 */
package com.zx.box.common.service

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.alibaba.android.arouter.facade.template.IProvider

interface FloatPointViewService : IProvider {

    /**
     * Nullable, so callers must handle an absent view.
     */
    val floatPointView: View?

    fun setOnClickListener(listener: () -> Unit = {})

    fun initFloatPointView(context: Context)

    fun dismiss()

    fun show()

    fun setSemicircleDrawable(@DrawableRes resId: Int)

    fun setTransparentDrawable(@DrawableRes resId: Int)

    fun setCompleteDrawable(@DrawableRes resId: Int)

    fun setNeedWelt(isNeed: Boolean)

    fun setNeedTransparent(isNeed: Boolean)

    fun hideDeviceName(isHide: Boolean)

    fun setHideIconListener(listener: () -> Unit = {})

}
