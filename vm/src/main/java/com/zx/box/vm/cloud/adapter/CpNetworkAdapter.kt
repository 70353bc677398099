package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpNetworkInfoVo
import com.zx.box.vm.databinding.VmItemCpNetworkConfigBinding

/**
 * Rows of the control screen's network switch (vm_item_cp_network_config): one access line each,
 * the checked one marked by the item's isChecked in the layout.
 */
class CpNetworkAdapter : BaseQuickAdapter<CpNetworkInfoVo, BaseViewHolder>(R.layout.vm_item_cp_network_config) {
    override fun convert(holder: BaseViewHolder, item: CpNetworkInfoVo) {
        val bind = DataBindingUtil.bind<VmItemCpNetworkConfigBinding>(holder.itemView)
        bind?.item = item
        bind?.executePendingBindings()
    }
}
