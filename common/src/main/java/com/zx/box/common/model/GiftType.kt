package com.zx.box.common.model

/**
 * RARE shares the value 2 with FrameType.RARE, but the two sets are separate.
 */
object GiftType {
    const val WELFARE = 1//福利
    const val RARE = 2//稀有
}
