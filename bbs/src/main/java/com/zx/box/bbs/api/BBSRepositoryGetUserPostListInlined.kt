/*
 * Fetches one page of a user's posts from bbsRemoteSource as a load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 用户发布的帖子列表
 */
suspend inline fun BBSRepository.getUserPostList(
    userId: Long, pageNum: Int, pageSize: Int
): RequestLoadState<PageResponseListVo<PostInfoVo>> = runInIO {
    // The paged converter yields the PageResponseListVo wrapper, not a bare list.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.getUserPostList(
            userId,
            pageNum,
            pageSize,
        )
    )
}
