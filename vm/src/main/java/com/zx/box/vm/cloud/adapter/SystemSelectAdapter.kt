package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.AdapterSystemSelectSwitchBinding

/**
 * The systems offered in the system dialog (buy, type 1, or switch, type 2); the row layout shows
 * them by [type]. The dialog keeps the single choice in each item's isSelect.
 */
class SystemSelectAdapter(private val type: Int) :
    BaseQuickAdapter<SystemOsVo, BaseViewHolder>(R.layout.adapter_system_select_switch) {

    override fun convert(holder: BaseViewHolder, item: SystemOsVo) {
        val binding = DataBindingUtil.bind<AdapterSystemSelectSwitchBinding>(holder.itemView)
        binding?.data = item
        binding?.type = type
        binding?.executePendingBindings()
    }
}
