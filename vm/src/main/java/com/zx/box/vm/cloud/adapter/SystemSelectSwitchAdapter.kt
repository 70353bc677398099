package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.AdapterSystemSelectSwitchBinding

/**
 * The systems a phone can switch to (adapter_system_select_switch); one is chosen at a time.
 */
class SystemSelectSwitchAdapter : BaseQuickAdapter<SystemOsVo, BaseViewHolder>(R.layout.adapter_system_select_switch) {

    /** The chosen system, null before a choice. */
    val selectedItem: SystemOsVo?
        get() = data.find { it.isSelect.get() }

    /** Chooses the row at [position] and clears the others. */
    fun resetSelect(position: Int) {
        data.forEachIndexed { index, item -> item.isSelect.set(index == position) }
    }

    override fun convert(holder: BaseViewHolder, item: SystemOsVo) {
        val binding = DataBindingUtil.bind<AdapterSystemSelectSwitchBinding>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }
}
