package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**
 * 删除评论
 * @param id comment ID
 * @param forumId  论坛ID
 * @param postId 帖子ID
 */
suspend fun BBSRepository.commentDeleteInIO(
    id: Long,
    forumId: Long,
    postId: Long
): RequestLoadState<Any> {
    // All three ids are Long and passed by position, so swapping them still compiles.
    return convertResultVo2RequestState(bbsRemoteSource.commentDelete(id, forumId, postId))
}
