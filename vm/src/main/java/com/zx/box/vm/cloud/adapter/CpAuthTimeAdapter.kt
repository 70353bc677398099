package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.vm.AuthTimeSelectItem
import com.zx.box.vm.databinding.VmItemCpAuthTimeBinding

/**
 * Rows of the authorisation-time popup (vm_item_cp_auth_time): one duration each, the chosen one
 * marked by the item's isSelected in the layout.
 */
class CpAuthTimeAdapter : BaseQuickAdapter<AuthTimeSelectItem, BaseViewHolder>(R.layout.vm_item_cp_auth_time) {
    override fun convert(holder: BaseViewHolder, item: AuthTimeSelectItem) {
        val bind = DataBindingUtil.bind<VmItemCpAuthTimeBinding>(holder.itemView)
        bind?.data = item
        bind?.executePendingBindings()
    }
}
