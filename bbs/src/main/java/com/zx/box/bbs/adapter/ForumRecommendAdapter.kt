/*
 * Renders ForumInfoVo items in bbs_item_forum_recommend rows, with the same forumInfo variable as
 * ForumGameAdapter and ForumOtherAdapter.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemForumRecommendBinding
import com.zx.box.bbs.model.ForumInfoVo

class ForumRecommendAdapter : BaseQuickAdapter<ForumInfoVo, BaseViewHolder>(
    R.layout.bbs_item_forum_recommend
) {
    override fun convert(holder: BaseViewHolder, item: ForumInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemForumRecommendBinding>(holder.itemView)
        // The binding is flushed immediately so recycled rows never keep the previous forum.
        dataBinding?.let {
            it.forumInfo = item
            it.executePendingBindings()
        }
    }
}
