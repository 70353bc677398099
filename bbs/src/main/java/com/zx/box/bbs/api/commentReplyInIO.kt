package com.zx.box.bbs.api

import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.net.RequestLoadState

/**
 * 回复评论
 *
 * @param repliedUserId     被回复人的ID
 * @param gameId            游戏ID
 * @param forumId           论坛ID
 * @param postId            动态ID
 * @param postCommentId     评论ID
 * @param parentId          上级层级的ID
 * @param content           回复内容
 */
suspend fun BBSRepository.commentReplyInIO(
    repliedUserId: Long,
    gameId: Long,
    forumId: Long,
    postId: Long,
    postCommentId: Long,
    parentId: Long,
    content: String
): RequestLoadState<ReplyInfoVo?> {
    // Six Long ids are passed by position in the same order as this function's parameters;
    // swapping any pair still compiles.
    val result = bbsRemoteSource.commentReply(
        repliedUserId,
        gameId,
        forumId,
        postId,
        postCommentId,
        parentId,
        content
    )
    // The reply payload type is nullable, so callers must handle it.
    return convertResultVo2RequestState(result)
}
