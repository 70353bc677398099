/*
 * Fills each reply row by binding its view to a UserCommentReplyVo, then gives the reply content
 * view image click handling for that item's position.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemUserReplyBinding
import com.zx.box.bbs.model.UserCommentReplyVo

class UserReplyAdapter :
    BaseBbsImgAdapter<UserCommentReplyVo,BaseViewHolder>
    (R.layout.bbs_item_user_reply) {
    override fun convert(holder: BaseViewHolder, item: UserCommentReplyVo) {
        DataBindingUtil.bind<BbsItemUserReplyBinding>(holder.itemView)?.apply {
            setUserCommentReply(item)
            // getItemPosition looks up the item's index in the adapter's data, and that index is
            // what the image click handling receives.
            setItemImgClick(rdvContent, getItemPosition(item))
            // Forces the binding to update immediately so the row is measured with this reply's
            // data.
            executePendingBindings()
        }
    }
}
