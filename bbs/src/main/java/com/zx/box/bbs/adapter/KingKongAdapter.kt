/*
 * Shows KingKongVo entries in bbs_item_king_kong rows by setting the kingKong binding variable.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemKingKongBinding
import com.zx.box.common.model.KingKongVo

class KingKongAdapter : BaseQuickAdapter<KingKongVo, BaseViewHolder>(
    R.layout.bbs_item_king_kong
) {
    override fun convert(holder: BaseViewHolder, item: KingKongVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemKingKongBinding>(holder.itemView)
        dataBinding?.let {
            // Flushed at once so a recycled row never shows the previous entry.
            it.kingKong = item
            it.executePendingBindings()
        }
    }
}
