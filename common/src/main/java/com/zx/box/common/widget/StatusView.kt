/*
 * A blank view whose default height equals the system status bar height, for use as a spacer. The
 * height is looked up once when the view is created. onMeasure applies it only when the parent
 * does not fix the height exactly.
 */
package com.zx.box.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.zx.box.base.utils.AppCore
import kotlin.jvm.JvmOverloads

class StatusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mStatusHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusHeight)
        }
    }

    companion object {
        fun getStatusHeight(context: Context): Int {
            var statusHeight = 0
            try {
                // Up to Android 10 the resource id is read by reflection from the internal dimen
                // class, and later versions look it up by name. Any exception leaves the result at
                // 0.
                statusHeight = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    val c = Class.forName("com.android.internal.R\$dimen")
                    val obj = c.newInstance()
                    val field = c.getField("status_bar_height")
                    val x = field[obj].toString().toInt()
                    context.resources.getDimensionPixelSize(x)
                } else {
                    val resourceId: Int = context.resources.getIdentifier(
                        "status_bar_height",
                        "dimen", "android"
                    )
                    if (resourceId > 0) {
                        AppCore.getResources()
                            .getDimensionPixelSize(resourceId)
                    } else 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return statusHeight
        }
    }

    init {
        // Runs after the mStatusHeight initializer, since initializers execute in declaration
        // order.
        mStatusHeight = getStatusHeight(this.context)
    }
}
