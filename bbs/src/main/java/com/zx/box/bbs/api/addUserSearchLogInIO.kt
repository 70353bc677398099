/*
 * Posts the search term to the remote source and wraps the reply as a RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.net.RequestLoadState

/**
 * 保存搜索记录到服务器
 * @param content  搜索内容
 */
suspend fun BBSRepository.addUserSearchLogInIO(content: String): RequestLoadState<Any> {
    return convertResultVo2RequestState(bbsRemoteSource.addUserSearchLog(content))
}
