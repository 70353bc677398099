/*
 * Shows a VM surface for a floating menu with a fixed rotation. It passes touches on without
 * consuming them and sizes itself from its parent's width and the aspect ratio of the VM screen in
 * settings.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zx.box.vm.local.vmos.VMSingleSurfaceView
import com.zx.box.log.BLog

class FloatMenuSurfaceView : VMSingleSurfaceView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    override fun getSurfaceRotation(): Int {
        return surfaceRotation
    }

    // Width follows the parent, height keeps the VM screen's aspect ratio
    override fun measureSurface(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        BLog.log("宽高 > 计算" + " 方向=" + surfaceRotation + " widthSpecSize=" + widthSpecSize + " heightSpecSize=" + heightSpecSize)
        BLog.log("宽高 > 计算" + " getWidth=" + width + " getHeight=" + height)
        // Rotation values 1 and 3 use the short/long side ratio; any other value uses the
        // long/short ratio. Example: settings of 720x1280 in a 360px-wide parent give a height of
        // 640 (ratio 1.78) for rotation 0 and 202 (ratio 0.5625) for rotation 1.
        val scale: Float
        val w = settings.width
        val h = settings.height
        val parentWidth: Int
        val height: Int
        when (surfaceRotation) {
            1, 3 -> {
                scale = if (w > h) {
                    h.toFloat() / w
                } else {
                    w.toFloat() / h
                }
                // The parent must be a ViewGroup, or the cast throws. The incoming spec sizes are
                // only logged and play no part in the result.
                parentWidth = (this.parent as ViewGroup).measuredWidth
                height = (parentWidth * scale).toInt()
            }

            else -> {
                scale = if (w > h) {
                    w.toFloat() / h
                } else {
                    h.toFloat() / w
                }
                parentWidth = (this.parent as ViewGroup).measuredWidth
                height = (parentWidth * scale).toInt()
            }
        }
        setMeasuredDimension(parentWidth, height)
    }

    override fun isFixedRotation(): Boolean {
        return true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false leaves every touch unconsumed by this listener.
        return false
    }

    override fun getRenderId(): Int {
        return 2
    }
}
