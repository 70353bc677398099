package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**
 * comment manage 操作
 * 评论管理
 * @param gameId gameId
 * @param forumId 论坛版块ID
 * @param optType 操作类型
 * @param postCommentId 帖子评论ID
 */
suspend fun BBSRepository.commentManageOptInIO(
    gameId: Long,
    forumId: Long,
    optType: Int,
    postCommentId: Long
): RequestLoadState<Any> {
    // gameId, forumId and postCommentId are Long and passed by position; a swapped order still
    // compiles.
    return convertResultVo2RequestState(
        bbsRemoteSource.commentManageOpt(gameId, forumId, optType, postCommentId)
    )
}
