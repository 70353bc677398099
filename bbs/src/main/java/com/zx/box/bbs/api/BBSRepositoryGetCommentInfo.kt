/*
 * Fetches one comment floor's info by business id from the remote source inside runInIO and
 * returns the result as a load state.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.CommentInfoVo
import com.zx.net.RequestLoadState

/**
 * 获取评论楼层信息
 * @param id 业务id
 */
suspend fun BBSRepository.getCommentInfo(
    id: Long,
): RequestLoadState<CommentInfoVo> {
    return runInIO {
        convertResultVo2RequestState(
            bbsRemoteSource.getCommentInfo(
                id,
            )
        )
    }
}
