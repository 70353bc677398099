/*
 * Loads the current topic ranking list, which takes no parameters, inside runInIO and returns it
 * as a load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.TopicVo
import com.zx.net.RequestLoadState

/** 获取当前话题榜列表*/
suspend fun BBSRepository.getCurrentTopicRankList(): RequestLoadState<List<TopicVo>> {
    return runInIO {
        convertResultVo2RequestState(
            bbsRemoteSource.getCurrentTopicRankList()
        )
    }
}
