/*
 * Fetches one page of a forum's posts through the same remote method as getForumPostList, but with
 * plateId fixed at 0L.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getForumPostListAll(
    forumId: Long,
    pageNum: Int,
    pageSize: Int,
    sort: Int?
): RequestLoadState<PageResponseListVo<PostInfoVo>> {
    return runInIO {
        // sort is passed through even when it is null.
        coverPageListResultVo2RequestState(
            bbsRemoteSource.getForumPostList(
                forumId,
                pageNum,
                pageSize,
                sort,
                0L
            )
        )
    }
}
