/*
 * Integer codes for moderation actions. NONE takes 0, which the list below leaves out, and each
 * code is a compile-time constant.
 */
package com.zx.box.bbs.model

/**
 * 处理类型,1-移动板块，2-删除帖子，3-关帖，4-加精/取消加精，5-违规处罚，6-直接删除评论，7-直接删除回复
 */
object ManageOptType {
    const val NONE = 0
    const val MOVE = 1
    const val DEL_POST = 2
    const val CLOSE = 3
    const val REWARD = 4
    const val PUNISH = 5
    const val DEL_COMMENT = 6
    const val DEL_REPRT = 7
}
