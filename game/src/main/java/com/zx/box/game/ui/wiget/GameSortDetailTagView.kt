package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView
import com.zx.box.game.R

/**
 * A game tag in the sort tab's list: the detail page's solid tag (GameDetailTagView2) made smaller
 * for the 16dp row the binding gives it.
 */
class GameSortDetailTagView(context: Context) : ShapeTextView(context) {

    override fun initShapeBuilder(attrs: AttributeSet?) {
        super.initShapeBuilder(attrs)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
        gravity = Gravity.CENTER
        setPadding(DensityUtil.dp2pxInt(4f), 0, DensityUtil.dp2pxInt(4f), 0)
        shapeBuilder.setSolidColor(ResourceUtils.getColor(R.color.cl_F3F4F5))
            .setCornerRadius(DensityUtil.dp2pxInt(2f))
            .build()
    }
}
