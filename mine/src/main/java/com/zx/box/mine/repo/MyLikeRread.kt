/*
 * Passes all five identifiers unchanged to one remote call inside runInIO, then converts the
 * response into a request state for the caller.
 */
package com.zx.box.mine.repo

// 标记单个我赞为已读
internal suspend fun MineRepository.myLikeRread(
    postId: Long,
    likedPostId: Long,
    likedType: Int,
    commentId: Long,
    commentReplyId: Long
) = runInIO {
    convertResultVo2RequestState(
        mineRemoteSource.likePost(postId, likedPostId, likedType, commentId, commentReplyId)
    )
}
