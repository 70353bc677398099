/*
 * Fetches a forum's post tag list through bbsRemoteSource inside runInIO, wrapped as a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.common.bean.BBSTagVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getPostTypeList(
    forumId: Long
): RequestLoadState<List<BBSTagVo>> {
    return runInIO {
        val result = bbsRemoteSource.getPostTypeList(forumId)
        convertResultVo2RequestState(result)
    }
}
