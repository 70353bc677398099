/*
 * Asks the remote source to clear search history, wrapping the reply as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**
 * 清空搜索记录
 */
suspend fun BBSRepository.deleteUserSearchLogInIO(): RequestLoadState<Any> {
    return convertResultVo2RequestState(bbsRemoteSource.deleteUserSearchLog())
}
