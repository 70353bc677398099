/*
 * Draws a filled, rounded tag for game details and, like GameDetailTagView, can only be built from
 * code. It uses a solid light fill instead of an outline.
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

class GameDetailTagView2(context: Context) : ShapeTextView(context) {

    override fun initShapeBuilder(attrs: AttributeSet?) {
        super.initShapeBuilder(attrs)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        // Because the height is fixed at 23dp, the vertical padding is zero and centre gravity
        // keeps the 12dp text in the middle.
        setHeight(DensityUtil.dp2pxInt(AppCore.context(), 23f))
        setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
        gravity = Gravity.CENTER
        setPadding(DensityUtil.dp2pxInt(AppCore.context(), 5f),0,DensityUtil.dp2pxInt(AppCore.context(), 5f),0)
        shapeBuilder.setSolidColor(ResourceUtils.getColor(R.color.cl_F3F4F5))
            .setCornerRadius(DensityUtil.dp2pxInt(AppCore.context(), 4f))
            .build()
    }
}
