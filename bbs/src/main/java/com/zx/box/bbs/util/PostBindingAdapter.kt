package com.zx.box.bbs.util

import androidx.databinding.BindingAdapter
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.ReplyInfoVo
import com.zx.box.bbs.model.ReportContentInfoVo
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.bbs.widget.CommentDetailView
import com.zx.box.bbs.widget.PostContentView
import com.zx.box.bbs.widget.PostDetailView
import com.zx.box.bbs.widget.ReplyDetailView
import com.zx.box.bbs.widget.ReportContentView
import com.zx.box.bbs.widget.UserReplyDetailView

/**
 * Hands a post, comment, reply or reported content to the view that lays out its text and
 * images.
 */
object PostBindingAdapter {

    @JvmStatic
    @BindingAdapter("postContentInfo")
    fun setPostContentInfo(view: PostContentView, info: PostInfoVo?) = view.setPostInfoVo(info)

    @JvmStatic
    @BindingAdapter("postDetailInfo")
    fun setPostDetailInfo(view: PostDetailView, info: PostInfoVo?) = view.setPostInfoVo(info)

    @JvmStatic
    @BindingAdapter("commentDetailInfo")
    fun setCommentDetailInfo(view: CommentDetailView, info: CommentInfoVo?) = view.setCommentInfoVo(info)

    @JvmStatic
    @BindingAdapter("replyDetailInfo")
    fun setReplyDetailInfo(view: ReplyDetailView, info: ReplyInfoVo?) = view.setReplyInfoVo(info)

    @JvmStatic
    @BindingAdapter("replyDetailInfo")
    fun setReplyDetailInfo(view: UserReplyDetailView, info: UserCommentReplyVo?) = view.setUserCommentReplyVo(info)

    @JvmStatic
    @BindingAdapter("reportContentInfo")
    fun setReportContentInfoVo(view: UserReplyDetailView, info: UserCommentReplyVo?) = view.setUserCommentReplyVo(info)

    @JvmStatic
    @BindingAdapter("reportContentInfo")
    fun setReportContentInfoVo(view: ReportContentView, info: ReportContentInfoVo?) = view.setReportContentInfoVo(info)
}
