package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemTabManagerGameBinding
import com.zx.box.bbs.model.ForumInfoVo

/**
 * The forums of the tab manager: each row's "add" button puts the forum among the user's tabs.
 */
class TMGameListAdapter : BaseQuickAdapter<ForumInfoVo, BaseViewHolder>(R.layout.bbs_item_tab_manager_game) {

    init {
        addChildClickViewIds(R.id.btn_add)
    }

    override fun convert(holder: BaseViewHolder, item: ForumInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemTabManagerGameBinding>(holder.itemView)
        dataBinding?.data = item
        dataBinding?.executePendingBindings()
    }
}
