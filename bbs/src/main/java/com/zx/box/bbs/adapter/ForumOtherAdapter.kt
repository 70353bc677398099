/*
 * Renders ForumInfoVo items in bbs_item_forum_other rows, sharing type and variable name with
 * ForumGameAdapter and ForumRecommendAdapter.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemForumOtherBinding
import com.zx.box.bbs.model.ForumInfoVo

class ForumOtherAdapter : BaseQuickAdapter<ForumInfoVo, BaseViewHolder>(
    R.layout.bbs_item_forum_other
) {
    override fun convert(holder: BaseViewHolder, item: ForumInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemForumOtherBinding>(holder.itemView)
        // A null binding skips the row; otherwise forumInfo is set and flushed immediately.
        dataBinding?.let {
            it.forumInfo = item
            it.executePendingBindings()
        }
    }
}
