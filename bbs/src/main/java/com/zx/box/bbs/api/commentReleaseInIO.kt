package com.zx.box.bbs.api

import com.zx.box.bbs.model.CommentInfoVo
import com.zx.net.RequestLoadState

/**
 * 发表评论
 * @param gameId            游戏ID
 * @param forumId           论坛ID
 * @param postId            动态ID
 * @param content           评论内容
 */
suspend fun BBSRepository.commentReleaseInIO(
    gameId: Long,
    forumId: Long,
    postId: Long,
    content: String
): RequestLoadState<CommentInfoVo?> {
    // Content is sent unchecked. The state's payload type is nullable, so callers must handle
    // missing comment info.
    return convertResultVo2RequestState(
        bbsRemoteSource.commentRelease(gameId, forumId, postId, content)
    )
}
