package com.zx.box.common.model

/** A post author's follow state changed: [userId] is now followed (1) or not (0). */
class PostUpdateFollowEvent(
    var userId: Long = 0,
    var isFollow: Int = 0
)
