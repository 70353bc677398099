/*
 * Shows ReplyInfoVo entries in bbs_item_comment_reply rows, setting only the replyInfo binding
 * variable.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemCommentReplyBinding
import com.zx.box.bbs.model.ReplyInfoVo

class CommentReplyAdapter : BaseQuickAdapter<ReplyInfoVo, BaseViewHolder>(
    R.layout.bbs_item_comment_reply
) {
    override fun convert(holder: BaseViewHolder, item: ReplyInfoVo) {
        // If bind yields null, the safe call skips the row and leaves its old content.
        val dataBinding = DataBindingUtil.bind<BbsItemCommentReplyBinding>(holder.itemView)
        dataBinding?.let {
            it.replyInfo = item
            it.executePendingBindings()
        }
    }

}
