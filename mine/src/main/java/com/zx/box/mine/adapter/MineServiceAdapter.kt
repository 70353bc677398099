/*
 * Binds each MineServiceVo to a service cell. BaseDataBindingHolder creates the binding when the
 * holder is made, so convert only sets the variable and flushes it; a null binding, as for a
 * layout without a data-binding root, leaves the row unbound.
 */
package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemServiceDotBinding
import com.zx.box.mine.model.MineServiceVo

class MineServiceAdapter :
    BaseQuickAdapter<MineServiceVo, BaseDataBindingHolder<MineItemServiceDotBinding>>(R.layout.mine_item_service_dot) {

    override fun convert(
        holder: BaseDataBindingHolder<MineItemServiceDotBinding>,
        item: MineServiceVo
    ) {
        val binding: MineItemServiceDotBinding? = holder.dataBinding
        binding?.run {
            serviceVo = item
            executePendingBindings()
        }
    }
}
