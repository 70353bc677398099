/*
 * Shows PunishInfoVo entries in bbs_item_manage_punish rows by setting the punishInfo binding
 * variable.
 */
package com.zx.box.bbs.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemManagePunishBinding
import com.zx.box.bbs.model.PunishInfoVo

class ManagePunishAdapter : BaseQuickAdapter<PunishInfoVo, BaseViewHolder>(
    R.layout.bbs_item_manage_punish
) {
    override fun convert(holder: BaseViewHolder, item: PunishInfoVo) {
        // bind reuses a recycled view's binding; a null result skips the row entirely.
        val dataBinding = DataBindingUtil.bind<BbsItemManagePunishBinding>(holder.itemView)
        dataBinding?.let {
            it.punishInfo = item
            it.executePendingBindings()
        }
    }
}
