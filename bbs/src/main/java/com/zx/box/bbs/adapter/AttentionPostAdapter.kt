/*
 * Fills each bbs_item_post_attention row from a PostInfoVo through data binding, then gives the
 * pcvContent view and the item's list index to the inherited setItemImgClick.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostAttentionBinding
import com.zx.box.bbs.model.PostInfoVo

class AttentionPostAdapter : BasePostAdapter(R.layout.bbs_item_post_attention) {
    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        // On a recycled view, bind returns the binding already attached to it.
        val dataBinding = DataBindingUtil.bind<BbsItemPostAttentionBinding>(holder.itemView)
        dataBinding?.let {
            it.postInfo = item
            val contentLayout = it.pcvContent
            setItemImgClick(contentLayout, getItemPosition(item))
            it.executePendingBindings()
        }
    }
}
