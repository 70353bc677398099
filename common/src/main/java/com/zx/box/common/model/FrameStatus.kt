package com.zx.box.common.model

/**
 *Description: 装扮状态
 */
object FrameStatus {
        /** 待领取  **/
        const val WAIT_RECEIVE = 0

        /** 未获得  **/
        const val NOT_OBTAINED = 3
}
