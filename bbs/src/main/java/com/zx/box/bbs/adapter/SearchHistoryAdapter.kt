package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSearchHistoryBinding

/**
 * The forum's search history keys.
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.bbs_item_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val dataBinding = DataBindingUtil.bind<BbsItemSearchHistoryBinding>(holder.itemView)
        dataBinding?.data = item
        dataBinding?.executePendingBindings()
    }
}
