/*
 * A small tag label for hot games, built entirely in code as a text view with fixed text size,
 * centering, padding and a rounded, grey-filled shape.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.widget.shape.ShapeTextView
import com.zx.box.game.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class HotGameTagView(context: Context) : ShapeTextView(context) {

    override fun initShapeBuilder(attrs: AttributeSet?) {
        // The parent's setup runs first, so the text, padding and shape values set below are
        // applied after it.
        super.initShapeBuilder(attrs)
        run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            setPadding(DensityUtil.dp2pxInt(AppCore.context(), 5f), 0, DensityUtil.dp2pxInt(AppCore.context(), 5f), 0)

            return@run shapeBuilder
                .setSolidColor(ResourceUtils.getColor(R.color.cl_C3C3C8))
                .setStrokeWidth(DensityUtil.dp2pxInt(AppCore.context(), 0.5f))
                .setRadius(DensityUtil.dp2pxInt(AppCore.context(), 4f))
                .build()
        }
    }
}
