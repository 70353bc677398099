/*
 * Fetches one reply's info by id through bbsRemoteSource inside runInIO, converted to a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getReplyInfo(id: Long): RequestLoadState<ReplyInfoVo> {
    return runInIO {
        val result = bbsRemoteSource.getReplyInfo(id)
        convertResultVo2RequestState(result)
    }
}
