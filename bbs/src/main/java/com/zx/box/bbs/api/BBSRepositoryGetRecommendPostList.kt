/*
 * Fetches one page of recommended posts through bbsRemoteSource inside runInIO, using the paged
 * converter for the PageResponseListVo result.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getRecommendPostList(
    pageNum: Int,
    pageSize: Int
): RequestLoadState<PageResponseListVo<PostInfoVo>> {
    return runInIO {
        coverPageListResultVo2RequestState(bbsRemoteSource.getRecommendPostList(pageNum, pageSize))
    }
}
