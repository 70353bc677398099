/*
 * Binds each ReplyInfoVo to bbs_item_reply as replyInfo; no per-row state is kept in the adapter.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemReplyBinding
import com.zx.box.bbs.model.ReplyInfoVo

/**
 * @Description: 回复adapter
 */
class ReplyAdapter : BaseQuickAdapter<ReplyInfoVo, BaseViewHolder>(
    R.layout.bbs_item_reply
) {

    override fun convert(holder: BaseViewHolder, item: ReplyInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemReplyBinding>(holder.itemView)
        // Setting the variable only queues the update; flushing it right away keeps a reused row
        // from showing the previous reply for a frame.
        dataBinding?.replyInfo = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
