/*
 * Subtype codes for FrameVo.subType, numbered from 1 to 4.
 */
package com.zx.box.common.model

object FrameSubType {
    const val USER_LEVEL = 1 //用户等级头像框
    const val BBS_ACTIVITY = 2 //bbs活动
    const val GAME = 3
    const val MODERATOR_REWARDS = 4
}
