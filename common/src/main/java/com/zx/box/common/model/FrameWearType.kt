/*
 * Wear codes matching FrameVo.wearType, where 0 removes and 1 wears.
 */
package com.zx.box.common.model

object FrameWearType {
    const val REMOVE = 0    //取消穿戴
    const val WEAR = 1      //穿戴
}
