/*
 * Shows a list of GoodsInfo items, each drawn by binding it to the row layout's data variable.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.GoodsInfo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemCloudBuyBinding

class CloudBuyAdapter : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.vm_item_cloud_buy) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding: VmItemCloudBuyBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.data = item
        // Flushes the binding now, so the row shows this item before it is drawn.
        binding?.executePendingBindings()
    }
}
