/*
 * Loads one page of posts under a topic from bbsRemoteSource and returns it as a load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 获取某话题下帖子列表
 */
suspend inline fun BBSRepository.getTopicPostList(
    topicId: Long, pageNum: Int, pageSize: Int, sort: Int
): RequestLoadState<PageResponseListVo<PostInfoVo>> = runInIO {
    // Paged replies use coverPageListResultVo2RequestState, not convertResultVo2RequestState.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.getTopicPostList(
            topicId,
            pageNum,
            pageSize,
            sort,
        )
    )
}
