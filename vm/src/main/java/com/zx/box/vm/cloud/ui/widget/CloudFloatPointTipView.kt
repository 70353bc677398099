/*
 * Shows a small overlay view that draws one bitmap drawable scaled into a fixed box, and adds or
 * removes itself through the window manager as a panel window that takes no focus. The constructor
 * builds the window params, sets the box to 50dp wide with its height at 63/180 of that width, and
 * takes the bitmap from the drawable once. show places the window around a given point and
 * attaches it, and dismiss detaches it. The attached flag stops either call from running twice in
 * a row. onMeasure fixes the size and fills the bounds that onDraw draws into.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import com.zx.box.vm.R
import com.zx.box.common.util.DensityUtil

class CloudFloatPointTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    lateinit var windowManager: WindowManager
    /**
     * This flag is true only between a successful addView in show and a successful removeView in
     * dismiss; both methods check it first.
     */
    var attached: Boolean = false

    @JvmField
    var layoutParams: WindowManager.LayoutParams

    lateinit var bitmap: Bitmap

    lateinit var paint: Paint

    @JvmField
    var width: Int

    @JvmField
    var height: Int
    val bounds = Rect()

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP
        // The window never takes focus, touches outside it pass to the windows behind it, and it
        // may extend past the screen edges.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        width = DensityUtil.dp2pxInt(context, 50f)
        // The height keeps a 180:63 ratio; for example, at 3x density the width is 150px and the
        // height is 150*63/180 = 52.5, which truncates to 52.
        height = (width * 63f / 180).toInt()

        paint = Paint()
        paint.isAntiAlias = true

        bitmap =
            (ResourcesCompat.getDrawable(
                resources,
                R.drawable.vm_ic_float_cloud_machine_upload,
                context.theme
            ) as BitmapDrawable).bitmap
    }

    fun dismiss() {
        if (attached) {
            try {
                windowManager.removeView(this)
                // The flag is cleared only after removeView returns; if removeView throws, the
                // exception is swallowed and the flag stays true.
                attached = false
            } catch (e: Exception) {
            }
        }
    }

    fun show(isRight: Boolean, x: Int, y: Int) {
        if (!attached) {
            try {
                // With START|TOP gravity, x is the window's left edge. For example, with width 150
                // and x 1000, the left edge is 925 when isRight is true and 1075 otherwise.
                layoutParams.x = if (isRight) {
                    x - width / 2
                } else {
                    x + width / 2
                }
                // This centres the window vertically on y.
                layoutParams.y = y - height / 2
                windowManager.addView(this, layoutParams)
                attached = true
            } catch (e: Exception) {
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A null source rect draws the whole bitmap, scaled into the bounds that onMeasure sets.
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored, so the reported size is always the fixed box.
        setMeasuredDimension(width, height)
        bounds.set(0, 0, width, height)
    }
}
