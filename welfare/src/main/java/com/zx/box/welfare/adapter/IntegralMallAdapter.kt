/*
 * Fills rows of the welfare_item_integral_mall layout from IntegralMallVo items by data binding,
 * while BaseQuickAdapter manages the list itself.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemIntegralMallBinding
import com.zx.box.welfare.model.IntegralMallVo

class IntegralMallAdapter : BaseQuickAdapter<IntegralMallVo, BaseViewHolder>(R.layout.welfare_item_integral_mall) {
    override fun convert(holder: BaseViewHolder, item: IntegralMallVo) {
        // bind reuses the binding already attached to a recycled row's view or creates one; if it
        // yields null, the row is left as it was.
        val itemBinding = DataBindingUtil.bind<WelfareItemIntegralMallBinding>(holder.itemView)
        if (itemBinding != null) {
            itemBinding.data = item
            itemBinding.executePendingBindings()
        }
    }
}
