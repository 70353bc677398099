/*
 * Declares a like-read call taking post, comment and reply ids, with an optional completion
 * callback.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface MyLikeViewModelService : IProvider {
    fun myLikeRead(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long, complete: (() -> Unit)? = null
    )
}
