/*
 * Fills each bbs_item_game_new_post row from a PostInfoVo, then hands the pcvContent view and the
 * item's index to setItemImgClick from BasePostAdapter, as AttentionPostAdapter does.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemGameNewPostBinding
import com.zx.box.bbs.model.PostInfoVo

class GameNewPostAdapter : BasePostAdapter(R.layout.bbs_item_game_new_post) {
    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemGameNewPostBinding>(holder.itemView)
        dataBinding?.let {
            it.postInfo = item
            val contentLayout = it.pcvContent
            // Called on every bind, so a recycled view gets the position of its new item.
            setItemImgClick(contentLayout, getItemPosition(item))
            it.executePendingBindings()
        }
    }
}
