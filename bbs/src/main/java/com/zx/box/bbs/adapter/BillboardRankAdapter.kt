/*
 * Shows SignRankInfoVo entries in bbs_item_billboard_rank rows; convert only sets signRankInfo, so
 * the layout's binding expressions decide what each row displays.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemBillboardRankBinding
import com.zx.box.bbs.model.SignRankInfoVo

class BillboardRankAdapter : BaseQuickAdapter<SignRankInfoVo, BaseViewHolder>(
    R.layout.bbs_item_billboard_rank
) {
    override fun convert(holder: BaseViewHolder, item: SignRankInfoVo) {
        val dataBinding = DataBindingUtil.bind<BbsItemBillboardRankBinding>(holder.itemView)
        dataBinding?.let {
            it.signRankInfo = item
            // Applies the item at once rather than on the next frame, so a recycled row is not
            // drawn with its previous entry.
            it.executePendingBindings()
        }
    }
}
