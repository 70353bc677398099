/*
 * Draws a small outlined tag for game details and can only be built from code, since its one
 * constructor takes no attributes. All styling is set in the initShapeBuilder hook of
 * ShapeTextView, and each compound drawable is resized before it is handed to TextView.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.widget.shape.ShapeTextView
import com.zx.box.game.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

class GameDetailTagView(context: Context) : ShapeTextView(context) {

    override fun initShapeBuilder(attrs: AttributeSet?) {
        super.initShapeBuilder(attrs)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        gravity = Gravity.CENTER
        setTextColor(ResourceUtils.getColor(R.color.cl_60white))
        setPadding(DensityUtil.dp2pxInt(AppCore.context(), 8f),DensityUtil.dp2pxInt(AppCore.context(), 5f),DensityUtil.dp2pxInt(AppCore.context(), 8f),DensityUtil.dp2pxInt(AppCore.context(), 5f))
        // The shape gets only a 1dp stroke and a 12dp corner radius, with no solid fill; build()
        // ends the chain once both are set.
        shapeBuilder.setStrokeColor(ResourceUtils.getColor(R.color.cl_30white))
            .setStrokeWidth(DensityUtil.dp2pxInt(AppCore.context(), 1f))
            .setCornerRadius(DensityUtil.dp2pxInt(AppCore.context(), 12f))
            .build()
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // TextView.setCompoundDrawables draws each drawable at the bounds it already has, so each
        // non-null drawable is made a 10dp square first; without bounds, the icons would not size
        // as intended.
        val size = DensityUtil.dp2px(10f).toInt()
        left?.setBounds(0,0,size,size)
        top?.setBounds(0,0,size,size)
        right?.setBounds(0,0,size,size)
        bottom?.setBounds(0,0,size,size)
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
