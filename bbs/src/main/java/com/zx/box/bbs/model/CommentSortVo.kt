package com.zx.box.bbs.model

/**
 * Sort codes for comment lists, 1 to 3, with no entry for 0.
 */
object CommentSortVo {
    const val HOT = 1  // 热门评论排序
    const val OLD = 2  // 老评论排序
    const val NEW = 3  // 新评论排序
}
