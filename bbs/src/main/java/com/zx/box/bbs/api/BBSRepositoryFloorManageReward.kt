package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/** 奖励楼层
 * @param gameId 游戏id
 * @param forumId 编号
 * @param postId 帖子id
 * @param businessId 业务id，即需要奖励的评论或帖子id
 * @param businessType 业务类型
 * @param userId 被奖励用户id
 * @param score 奖励积分
 * */
suspend fun BBSRepository.floorManageReward(
    gameId: Long,
    forumId: Long,
    postId: Long,
    businessId: Long,
    businessType: Int,
    userId: Long,
    score: Int,
): RequestLoadState<Any> {
    return runInIO {
        // Arguments go by position; the first four are all Long, so a swapped pair still compiles.
        // Match the remote order.
        convertResultVo2RequestState(
            bbsRemoteSource.floorManageReward(
                gameId,
                forumId,
                postId,
                businessId,
                businessType,
                userId,
                score
            )
        )
    }
}
