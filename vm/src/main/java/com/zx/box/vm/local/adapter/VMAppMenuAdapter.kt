/*
 * Renders each entry of a VM app menu by binding a VMAppMenuVo to the row view's data binding and
 * flushing it at once, so recycled rows show the new entry.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmAppMenuBinding
import com.zx.box.vm.local.model.VMAppMenuVo

class VMAppMenuAdapter :
    BaseQuickAdapter<VMAppMenuVo, BaseViewHolder>(R.layout.vm_layout_vm_app_menu) {
    override fun convert(holder: BaseViewHolder, item: VMAppMenuVo) {
        val binding = DataBindingUtil.bind<VmLayoutVmAppMenuBinding>(holder.itemView)
        binding?.menu = item
        binding?.executePendingBindings()
    }
}
