/*
 * A horizontal LinearLayout that lines its children up from the start edge, set in init so every
 * constructor applies it.
 */
package com.zx.box.welfare.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class GiftListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.START
        orientation = HORIZONTAL
    }
}
