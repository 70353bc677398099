package com.zx.box.bbs.model

/**
 * The answer to a like toggle: 1 when the item is now liked, 0 when the like was removed.
 */
class UserLikedResultVo {
    var isLiked: Int = 0

    /** The like count after this answer: one more for a like; one fewer for an undone like, never below 0. */
    fun likesNumCountAfter(count: Int) = if (isLiked == 0) maxOf(count - 1, 0) else count + 1
}
