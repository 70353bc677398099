package com.zx.box.common.model

/**
 *
 * 类描述 : 跳转类型
 */
object JumpLinkType {

    /**
     * Values are not numbered in declaration order (URL is 2, URL_INTERNAL is 5), so always match
     * by constant.
     */
    const val FUNCTION = 1

    //app内链
    const val URL_INTERNAL = 5

    //app外链
    const val URL = 2

    //post贴
    const val POST = 3

    //礼包
    const val GIFT = 4

    //话题
    const val TOPIC = 6

    //无
    const val NONE = 7

    //游戏
    const val GAME = 8

    //帖子合辑
    const val POST_COLLECTION = 9

    //头像框
    const val FRAME_ICON = 10
}
