package com.zx.box.bbs.api

import com.zx.box.bbs.model.GetTopicLeaderRankVo
import com.zx.net.RequestLoadState

/**
 * 获取话题排行榜
 */
suspend inline fun BBSRepository.getTopicLeaderRank(topicId: Long): RequestLoadState<GetTopicLeaderRankVo> =
    runInIO { convertResultVo2RequestState(bbsRemoteSource.getTopicLeaderRank(topicId)) }
