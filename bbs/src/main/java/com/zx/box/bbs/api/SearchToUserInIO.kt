/*
 * Extends BBSRepository with a suspending user search run inside runInIO, returning one page of
 * SearchUserVo as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.SearchUserVo
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.searchToUser(
    content: String, pageNum: Int, pageSize: Int
): RequestLoadState<PageResponseListVo<SearchUserVo>> = runInIO {
    // The query text and paging values reach bbsRemoteSource unchanged.
    coverPageListResultVo2RequestState(
        bbsRemoteSource.searchToUser(
            content, pageNum, pageSize
        )
    )
}
