/*
 * Fills each post row by binding its view to a PostInfoVo, then gives the content view image click
 * handling for that item's position.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemPostUserBinding
import com.zx.box.bbs.model.PostInfoVo

class UserPostAdapter  :
    BasePostAdapter(R.layout.bbs_item_post_user) {
    override fun convert(holder: BaseViewHolder, item: PostInfoVo) {
        DataBindingUtil.bind<BbsItemPostUserBinding>(holder.itemView)?.apply {
            setPostInfo(item)
            setItemImgClick(pcvContent, getItemPosition(item))
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            executePendingBindings()
        }
    }
}
