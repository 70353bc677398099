/*
 * Renders floating-menu rows, one per FloatWindowService.FloatViewVo, by passing each item to the
 * row layout's menuItemLayout view through bindFloatView.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemFloatMenuVmBinding
import com.zx.box.vm.local.service.FloatWindowService

class FloatMenuSurfaceViewAdapter :
    BaseQuickAdapter<FloatWindowService.FloatViewVo, BaseViewHolder>(R.layout.vm_item_float_menu_vm) {
    override fun convert(holder: BaseViewHolder, item: FloatWindowService.FloatViewVo) {
        // Returns the binding already attached to the row view, or creates one; if it is null, the
        // row is left as it was.
        val binding: VmItemFloatMenuVmBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.menuItemLayout?.bindFloatView(item)
        binding?.executePendingBindings()
    }

}
