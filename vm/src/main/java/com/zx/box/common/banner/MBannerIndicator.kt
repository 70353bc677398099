package com.zx.box.common.banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zx.box.common.util.DensityUtil

/**
 * The dots under an MBanner: [setUp] makes one per page, the shown page's dot is the wide one.
 */
class MBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selected = 0

    init {
        orientation = HORIZONTAL
    }

    fun setUp(count: Int) {
        removeAllViews()
        // A single page needs no dots.
        if (count <= 1) return
        val size = DensityUtil.dp2pxInt(context, 6f)
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    cornerRadius = size / 2f
                    setColor(0x66FFFFFF)
                }
            }, LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 })
        }
        select(selected.coerceAtMost(count - 1))
    }

    /** Marks the dot of [position]. */
    fun select(position: Int) {
        selected = position
        val size = DensityUtil.dp2pxInt(context, 6f)
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            val current = i == position
            dot.layoutParams = (dot.layoutParams as LayoutParams).apply { width = if (current) size * 2 else size }
            (dot.background as? GradientDrawable)?.setColor(if (current) 0xFFFFFFFF.toInt() else 0x66FFFFFF)
        }
    }
}
