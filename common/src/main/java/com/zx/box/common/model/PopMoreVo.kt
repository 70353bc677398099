/*
 * Popup menu item whose paddings fall back to 24dp horizontally and 12dp vertically, each
 * converted to pixels through DensityUtil.
 */
package com.zx.box.common.model

import com.zx.box.common.util.DensityUtil

class PopMoreVo(
    var content: String,
    var icon: Int = 0,
    var isShowDivider: Boolean = true,
    var action: Int = -1,
    var iconSize: Int = DensityUtil.dp2px(24F).toInt(),
    paddingStart: Int? = null,
    paddingEnd: Int? = null,
    paddingTop: Int? = null,
    paddingBottom: Int? = null
) {
    /**
     * The nullable constructor parameters use null to mean "take the default"; these non-null
     * fields hold the resolved pixel values set in init.
     */
    var paddingStart: Int
    var paddingEnd: Int
    var paddingTop: Int
    var paddingBottom: Int

    init {
        // default horizontal and vertical padding
        val horizontal = DensityUtil.dp2px(24F).toInt()
        val vertical = DensityUtil.dp2px(12F).toInt()
        // An explicit 0 is kept as 0; only null is replaced by the default.
        this.paddingStart = paddingStart ?: horizontal
        this.paddingEnd = paddingEnd ?: horizontal
        this.paddingTop = paddingTop ?: vertical
        this.paddingBottom = paddingBottom ?: vertical
    }


}
