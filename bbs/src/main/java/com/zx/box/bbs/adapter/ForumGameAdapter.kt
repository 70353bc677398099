/*
 * Renders ForumInfoVo items in bbs_item_forum_game rows; ForumOtherAdapter and
 * ForumRecommendAdapter bind the same type under the same forumInfo name into their own layouts.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemForumGameBinding
import com.zx.box.bbs.model.ForumInfoVo

class ForumGameAdapter : BaseQuickAdapter<ForumInfoVo, BaseViewHolder>(
    R.layout.bbs_item_forum_game
) {
    override fun convert(holder: BaseViewHolder, item: ForumInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemForumGameBinding>(holder.itemView)
        // The binding is flushed at once so the recycled row shows this forum immediately.
        dataBinding?.let {
            it.forumInfo = item
            it.executePendingBindings()
        }
    }
}
