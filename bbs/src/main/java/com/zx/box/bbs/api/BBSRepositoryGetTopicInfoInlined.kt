package com.zx.box.bbs.api

import com.zx.box.bbs.model.TopicVo
import com.zx.net.RequestLoadState

/**
 * 获取话题详情
 */
suspend inline fun BBSRepository.getTopicInfo(id: Long): RequestLoadState<TopicVo> =
    runInIO { convertResultVo2RequestState(bbsRemoteSource.getTopicInfo(id)) }
