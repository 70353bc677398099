/*
 * Fetches one page of a forum's posts, filtered by sort and plateId, and converts the paged remote
 * result into a load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getForumPostList(
    forumId: Long,
    pageNum: Int,
    pageSize: Int,
    sort: Int,
    plateId: Long,
): RequestLoadState<PageResponseListVo<PostInfoVo>> {
    return runInIO {
        // All five arguments pass to the remote call unchanged.
        coverPageListResultVo2RequestState(
            bbsRemoteSource.getForumPostList(
                forumId,
                pageNum,
                pageSize,
                sort,
                plateId
            )
        )
    }
}
