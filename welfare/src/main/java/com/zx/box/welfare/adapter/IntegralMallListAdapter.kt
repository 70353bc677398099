/*
 * Renders IntegralMallVo items in the welfare_item_integral_mall_list layout, which takes the same
 * data type as IntegralMallAdapter but uses a different row layout.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemIntegralMallListBinding
import com.zx.box.welfare.model.IntegralMallVo

class IntegralMallListAdapter :
    BaseQuickAdapter<IntegralMallVo, BaseViewHolder>(R.layout.welfare_item_integral_mall_list) {
    override fun convert(holder: BaseViewHolder, item: IntegralMallVo) {
        val itemBinding = DataBindingUtil.bind<WelfareItemIntegralMallListBinding>(holder.itemView)
        if (itemBinding != null) {
            itemBinding.data = item
            // Runs the binding synchronously, so the row is measured with the current item's
            // content rather than what it held before recycling.
            itemBinding.executePendingBindings()
        }
    }
}
