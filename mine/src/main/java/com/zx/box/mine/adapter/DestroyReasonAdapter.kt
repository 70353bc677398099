/*
 * Shows a list of LogoutReasonVo rows from mine_item_destroy_reason, binding each item through
 * data binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemDestroyReasonBinding
import com.zx.box.mine.model.LogoutReasonVo

class DestroyReasonAdapter : BaseQuickAdapter<LogoutReasonVo, BaseViewHolder>(R.layout.mine_item_destroy_reason) {

    override fun convert(holder: BaseViewHolder, item: LogoutReasonVo) {

        // A null binding leaves the row untouched. executePendingBindings applies the item at
        // once, so a recycled row never shows its old item.
        DataBindingUtil.bind<MineItemDestroyReasonBinding>(holder.itemView)?.let {
            it.logoutReason = item
            it.executePendingBindings()
        }
    }
}
