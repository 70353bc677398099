package com.zx.box.bbs.api

import com.zx.box.bbs.model.TopicVo
import com.zx.net.RequestLoadState

/**
 * 获取所有话题列表
 */
suspend inline fun BBSRepository.getTopicList(): RequestLoadState<List<TopicVo>> =
    runInIO { convertResultVo2RequestState(bbsRemoteSource.getTopicList()) }
