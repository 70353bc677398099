/*
 * Extends BBSRepository with a suspending topic search run inside runInIO, returning one page of
 * TopicVo as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.TopicVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.searchToTopic(
    content: String, pageNum: Int, pageSize: Int
): RequestLoadState<PageResponseListVo<TopicVo>> = runInIO {
    // The query text and paging values reach bbsRemoteSource unchanged.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.searchToTopic(
            content, pageNum, pageSize
        )
    )
}
