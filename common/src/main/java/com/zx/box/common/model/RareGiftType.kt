package com.zx.box.common.model

import androidx.annotation.Keep

/**
 *  稀有礼包类型, 1-积分，2-活动，3-特权，4-盲盒
 */
@Keep
object RareGiftType {
    /**
     * 积分
     */
    const val POINTS = 1

    /**
     * 活动
     */
    const val ACTIVITY = 2

    /**
     * 特权
     */
    const val PRIVILEGE = 3

    /**
     * 盲盒
     */
    const val BOX = 4
}
