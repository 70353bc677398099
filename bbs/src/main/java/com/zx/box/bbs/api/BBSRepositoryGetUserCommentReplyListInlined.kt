/*
 * Loads one page of a user's comment replies from bbsRemoteSource, returned as a load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

/**
 * 用户回复列表
 */
suspend inline fun BBSRepository.getUserCommentReplyList(
    userId: Long,
    pageNum: Int,
    pageSize: Int
): RequestLoadState<PageResponseListVo<UserCommentReplyVo>> = runInIO {
    // Arguments pass unchanged, in order, to the remote call.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.getUserCommentReplyList(
            userId,
            pageNum,
            pageSize
        )
    )
}
