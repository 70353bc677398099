package com.zx.box.common.model

import androidx.annotation.Keep
import com.zx.box.common.util.DensityUtil

@Keep
open class BaseListDialogVo(
    var name: String,
    var isSelected: Boolean = false,
    paddingStart: Int? = null,
    paddingEnd: Int? = null,
    paddingTop: Int? = null,
    paddingBottom: Int? = null
) {

    constructor() : this("")

    var paddingStart: Int
    var paddingEnd: Int
    var paddingTop: Int
    var paddingBottom: Int

    /**
     * Marks the row of the item in use; the list row then shows its name as the current one.
     */
    var isCurrent: Boolean = false

    /**
     * Null paddings fall back to 32dp horizontally and 12dp vertically, truncated to px. At
     * density 2.75 that is 88px and 33px.
     */
    init {
        val h = DensityUtil.dp2px(dpValue = 32F).toInt()
        val v = DensityUtil.dp2px(dpValue = 12F).toInt()
        this.paddingStart = paddingStart ?: h
        this.paddingEnd = paddingEnd ?: h
        this.paddingTop = paddingTop ?: v
        this.paddingBottom = paddingBottom ?: v
    }
}
