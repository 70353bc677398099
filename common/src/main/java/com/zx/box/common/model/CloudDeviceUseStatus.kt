package com.zx.box.common.model

/**
 *  Description: 游戏列表云机状态
 */
object CloudDeviceUseStatus {

        /** 停止中  **/
        const val STOP = 0

        /** 运行中  **/
        const val RUNNING = 1

}
