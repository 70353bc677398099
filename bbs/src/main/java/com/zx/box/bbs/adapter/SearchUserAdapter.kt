/*
 * Binds each SearchUserVo to bbs_item_search_user as searchUser; the adapter holds no other state.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSearchUserBinding
import com.zx.box.bbs.model.SearchUserVo

/**
 * @Description: 用户列表
 */
class SearchUserAdapter : BaseQuickAdapter<SearchUserVo, BaseViewHolder>(
    R.layout.bbs_item_search_user
) {

    override fun convert(holder: BaseViewHolder, item: SearchUserVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemSearchUserBinding>(holder.itemView)
        // The flush that follows applies the user at once instead of on the next frame, so a
        // reused row never shows the previous user.
        dataBinding?.searchUser = item
        //立即执行databinding绑定
        dataBinding?.executePendingBindings()
    }

}
