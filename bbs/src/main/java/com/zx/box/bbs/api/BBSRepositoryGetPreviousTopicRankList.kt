/*
 * Fetches one page of previous topic rankings through bbsRemoteSource inside runInIO.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.TopicVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getPreviousTopicRankList(
    pageNum: Int,
    pageSize: Int
): RequestLoadState<PageResponseListVo<TopicVo>> {
    return runInIO {
        // The paged converter builds a state holding a PageResponseListVo of TopicVo.
        coverPageListResultVo2RequestState(
            bbsRemoteSource.getPreviousTopicRankList(pageNum, pageSize)
        )
    }
}
