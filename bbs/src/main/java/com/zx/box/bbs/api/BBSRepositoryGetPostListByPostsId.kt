/*
 * Fetches one page of posts for a postsId, passing pageNum, pageSize and sort unchanged to
 * bbsRemoteSource inside runInIO.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getPostListByPostsId(
    postsId: Long,
    pageNum: Int,
    pageSize: Int,
    sort: Int,
): RequestLoadState<PageResponseListVo<PostInfoVo>> {
    return runInIO {
        val result = bbsRemoteSource.getPostListByPostsId(
            postsId,
            pageNum,
            pageSize,
            sort
        )
        // The paged converter is used here because the result is a PageResponseListVo.
        coverPageListResultVo2RequestState(result)
    }
}
