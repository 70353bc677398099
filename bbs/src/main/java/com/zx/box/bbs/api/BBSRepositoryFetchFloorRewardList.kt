/*
 * Fetches one page of floor rewards for forumId from bbsRemoteSource, inside runInIO, and returns
 * it as a paged load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.RewardInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getFloorRewardList(
    forumId: Long,
    pageNum: Int,
    pageSize: Int
): RequestLoadState<PageResponseListVo<RewardInfoVo>> {
    return runInIO {
        // The paged converter is used because the remote result is a PageResponseListVo.
        coverPageListResultVo2RequestState(
            bbsRemoteSource.getFloorRewardList(
                forumId,
                pageNum,
                pageSize
            )
        )
    }
}
