/*
 * Extends BBSRepository with a suspending post search run inside runInIO, returning one page of
 * PostInfoVo as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.searchToPost(
    content: String, pageNum: Int, pageSize: Int
): RequestLoadState<PageResponseListVo<PostInfoVo>> = runInIO {
    // The query text and paging values reach bbsRemoteSource unchanged.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.searchToPost(
            content, pageNum, pageSize
        )
    )
}
