package com.zx.box.bbs.api

import com.zx.box.bbs.model.UserSearchLogVo
import com.zx.net.RequestLoadState

/**
 * 获取用户搜索记录
 */
suspend inline fun BBSRepository.getUserSearchLog(): RequestLoadState<List<UserSearchLogVo>> =
    runInIO { convertResultVo2RequestState(bbsRemoteSource.getUserSearchLog()) }
