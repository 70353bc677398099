package com.zx.box.bbs.model

/**
 * @description 消息类型:  1：被点赞  2:互动消息  3被关注  5系统消息
 */
object NewsType {
    const val LIKE = 1
    const val INTERACTIVE = 2
    const val FAN = 3
    /**
     * No type uses 4; SYSTEM jumps to 5, as the list above says.
     */
    const val SYSTEM = 5
}
