/*
 * Extends BBSRepository with a suspending like action whose remote result becomes a
 * RequestLoadState of UserLikedResultVo.
 */
package com.zx.box.bbs.api

import com.zx.box.bbs.model.UserLikedResultVo
import com.zx.net.RequestLoadState

suspend fun BBSRepository.userLiked(
    likedType: Int,
    postId: Long,
    likedUserId: Long,
    commentId: Long,
    commentReplyId: Long
): RequestLoadState<UserLikedResultVo> = runInIO {
    // All five ids and the type go to bbsRemoteSource in their declared order.
    convertResultVo2RequestState(
        bbsRemoteSource.userLiked(
            likedType, postId, likedUserId, commentId, commentReplyId
        )
    )
}
