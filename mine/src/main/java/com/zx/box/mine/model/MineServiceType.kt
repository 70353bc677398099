package com.zx.box.mine.model

/**
 * 显示类型
 */
object MineServiceType {
    /**
     *  普通: 只显示Icon
     */
    const val COMMON = 0

    /**
     * 带数字: 显示Icon和数字
     */
    const val NUMBER = 1


    /**
     * 带小红点: 显示Icon和小红点
     */
    const val DOT = 2
}
