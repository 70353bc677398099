/*
 * Type codes for FrameVo.type, whose default is EXCLUSIVE.
 */
package com.zx.box.common.model

object FrameType {
    const val EXCLUSIVE = 1//	专属品
    const val RARE = 2//稀有品
}
