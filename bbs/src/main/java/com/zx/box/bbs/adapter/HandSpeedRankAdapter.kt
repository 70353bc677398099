/*
 * Shows SignRankInfoVo entries in bbs_item_hand_speed_rank rows, the same type
 * BillboardRankAdapter shows with its own layout.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemHandSpeedRankBinding
import com.zx.box.bbs.model.SignRankInfoVo

class HandSpeedRankAdapter : BaseQuickAdapter<SignRankInfoVo, BaseViewHolder>(
    R.layout.bbs_item_hand_speed_rank
) {
    override fun convert(holder: BaseViewHolder, item: SignRankInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemHandSpeedRankBinding>(holder.itemView)
        dataBinding?.let {
            // Only signRankInfo is set; all display comes from the layout's expressions.
            it.signRankInfo = item
            it.executePendingBindings()
        }
    }
}
