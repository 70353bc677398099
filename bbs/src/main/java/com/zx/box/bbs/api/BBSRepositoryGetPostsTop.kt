/*
 * Fetches the PostsTopVo for a postsId through bbsRemoteSource inside runInIO, converted to a
 * RequestLoadState.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.PostsTopVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.getPostsTop(postsId: Long): RequestLoadState<PostsTopVo> {
    return runInIO {
        val result = bbsRemoteSource.getPostsTop(postsId)
        convertResultVo2RequestState(result)
    }
}
