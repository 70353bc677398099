/*
 * Shows HofRankInfoVo entries in bbs_item_hof_rank rows by setting the hofRankInfo binding
 * variable.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemHofRankBinding
import com.zx.box.bbs.model.HofRankInfoVo

class HofRankAdapter : BaseQuickAdapter<HofRankInfoVo, BaseViewHolder>(
    R.layout.bbs_item_hof_rank
) {
    override fun convert(holder: BaseViewHolder, item: HofRankInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemHofRankBinding>(holder.itemView)
        dataBinding?.let {
            // Set before executePendingBindings so the flush renders this item right away.
            it.hofRankInfo = item
            it.executePendingBindings()
        }
    }
}
