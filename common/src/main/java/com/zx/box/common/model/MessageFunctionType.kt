/*
 * Integer codes 1 through 8 naming what a message leads to; MessageVo.functionType holds one of
 * these codes and defaults to 1, the first one here.
 */
package com.zx.box.common.model

object MessageFunctionType {
    /**
     * 游戏详情
     */
    const val GAME_DETAILS = 1
    /**
     * 成长任务
     */
    const val GROWTH_TASK = 2
    /**
     * 公会
     */
    const val GUILD = 3
    /**
     * 头像框
     */
    const val AVATAR_FRAME = 4
    /**
     * 积分商城
     */
    const val INTEGRAL_MALL = 5
    /**
     * 反馈
     */
    const val FEEDBACK = 6
    /**
     * 本地云机
     */
    const val VM_LOCAL = 7
    /**
     * 云机
     */
    const val VM_CLOUD = 8
}
