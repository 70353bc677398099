package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**处罚楼层
 * @param gameId 需要处罚的游戏id
 * @param forumId 编号
 * @param postId 需要处罚的帖子id
 * @param businessId 业务id，即需要处罚的评论或帖子id
 * @param businessType  businessId对应的类型
 * @param userId 被处罚用户id
 * @param score 处罚积分
 * @param punishType 处罚类型*/
suspend fun BBSRepository.floorManagePunish(
    gameId: Long,
    forumId: Long,
    postId: Long,
    businessId: Long,
    businessType: Int,
    userId: Long,
    score: Int,
    punishType: Int,
): RequestLoadState<Any> {
    return runInIO {
        // All arguments are positional and most share a type, so swapping, say, score and
        // punishType still compiles; keep this order matching the remote signature.
        convertResultVo2RequestState(
            bbsRemoteSource.floorManagePunish(
                gameId,
                forumId,
                postId,
                businessId,
                businessType,
                userId,
                score,
                punishType
            )
        )
    }
}
