/*
 * A compound row that inflates mine_add_container_image into itself and sets its own add-container
 * background, centered gravity and vertical orientation. It holds no state and no click handling
 * of its own.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.zx.box.mine.R

class AddContainerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.mine_add_container_image, this)
        this.setBackgroundResource(R.drawable.mine_bg_add_container)
        this.gravity = Gravity.CENTER
        this.orientation = VERTICAL
    }
}
