/*
 * Loads a post's info by id through bbsRemoteSource inside runInIO, converted to a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostInfoVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getPostInfo(
    id: Long,
    isView: Boolean
): RequestLoadState<PostInfoVo> {
    return runInIO {
        // isView is sent as an Int: true gives 1, false gives 0.
        val isViewInt = if (isView) {
            1
        } else {
            0
        }
        convertResultVo2RequestState(bbsRemoteSource.getPostInfo(id, isViewInt))
    }
}
