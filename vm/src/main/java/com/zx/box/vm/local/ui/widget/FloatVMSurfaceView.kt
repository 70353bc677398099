/*
 * A surface view for the floating VM window that reports render id 1 and measures itself so the
 * box's orientation matches the surface rotation.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import com.zx.box.vm.local.vmos.VMSingleSurfaceView
import com.zx.box.log.BLog

class FloatVMSurfaceView : VMSingleSurfaceView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getRenderId(): Int {
        return 1
    }

    override fun getSurfaceRotation(): Int {
        return surfaceRotation
    }

    /**
     * Swaps width and height so that the measured size follows the surface rotation.
     */
    override fun measureSurface(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the sizes from the specs are used; their modes are ignored, so the result can be
        // larger than an AT_MOST limit.
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        val rotation = surfaceRotation
        BLog.log("宽高 > 计算 方向=${rotation} widthSpecSize=${widthSpecSize} heightSpecSize=${heightSpecSize}")
        BLog.log("宽高 > 计算 getWidth=${width} getHeight=${height}")
        var isNeedSwitch = false
        // With ROTATION_90 and specs of 1080 by 1920, width is smaller, so the sizes swap to 1920
        // by 1080; with ROTATION_0 and 1920 by 1080, they swap to 1080 by 1920.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            isNeedSwitch = widthSpecSize < heightSpecSize
        } else {
            isNeedSwitch = widthSpecSize > heightSpecSize
        }

        if (isNeedSwitch) {
            val temp = widthSpecSize
            widthSpecSize = heightSpecSize
            heightSpecSize = temp
        }
        BLog.log("宽高 > 计算后widthSpecSize=${widthSpecSize} heightSpecSize=${heightSpecSize}")
        setMeasuredDimension(widthSpecSize, heightSpecSize)
    }
}
