/*
 * Mutable message record whose fields start at 0, empty text or 1, so a partly filled instance can
 * be read without null checks.
 */
package com.zx.box.common.model

class MessageVo {
    /**
     * 消息id
     */
    var appNewsId: Long = 0
    var icon: String = ""
    var title: String = ""

    /**
     * 副标题
     */
    var subtitle: String = ""

    /**
     * 跳转类型
     */
    var jumpLink: Int = 1

    /**
     * 功能类型, 见 MessageFunctionType
     */
    var functionType: Int = 1

    /**
     * 游戏id
     */
    var gameId: Long = 0

    /**
     * 活动Id
     */
    var postsId: Long = 0

    /**
     * 礼包Id
     */
    var giftInfoId: Long = 0

    /**
     * 外链
     */
    var outerChain: String = ""

    /**
     * 消息发布时间戳
     */
    var releaseTimeStamp: Long = 0L
    /**
     * Kept as an Int rather than a Boolean, so callers compare it against numbers, with 0 as the
     * starting value.
     */
    var isChecked: Int = 0

    //论坛相关跳转
    var postId: Long = 0
    var topicId: Long = 0
}
