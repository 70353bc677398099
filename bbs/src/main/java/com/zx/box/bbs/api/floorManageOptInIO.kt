package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**
 * floor manage 操作
 * @param gameId gameId
 * @param forumId 论坛版块ID
 * @param optType 操作类型
 * @param postId 帖子ID
 * @param postType 帖子类型
 */
suspend fun BBSRepository.floorManageOptInIO(
    gameId: Long,
    forumId: Long,
    optType: Int,
    postId: Long,
    postType: Long
): RequestLoadState<Any> {
    // postId and postType are both Long and adjacent; a swapped pair still compiles.
    return convertResultVo2RequestState(
        bbsRemoteSource.floorManageOpt(gameId, forumId, optType, postId, postType)
    )
}
