/*
 * Int codes that tell the quick sign-in list apart from the sign-in board.
 */
package com.zx.box.bbs.model

object SignRankType {
    //快速签到
    const val HAND_SPEED = 1
    //签到榜
    const val BILLBOARD = 2
}
