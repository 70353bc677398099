/*
 * Multi-type adapter for the cloud phone list: rows with itemType 1 use vm_item_cloud_list, rows
 * with itemType 0 use vm_item_cloud_list_stop, and each is bound to its CloudDeviceVo.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemCloudListBinding
import com.zx.box.vm.databinding.VmItemCloudListStopBinding

class CloudListAdapter : BaseMultiItemQuickAdapter<CloudDeviceVo, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.vm_item_cloud_list)
        addItemType(0, R.layout.vm_item_cloud_list_stop)
    }

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        // Each branch must use the binding class of the layout registered for that type above; an
        // itemType other than 0 or 1 matches no branch here.
        when (item.itemType) {
            1 -> {
                val binding = DataBindingUtil.bind<VmItemCloudListBinding>(holder.itemView)?.apply {
                    cloudDevice = item
                }
                // Applied at once so the row shows this item before it is drawn.
                binding?.executePendingBindings()
            }
            0 -> {
                val binding =
                    DataBindingUtil.bind<VmItemCloudListStopBinding>(holder.itemView)?.apply {
                        cloudDevice = item
                    }
                binding?.executePendingBindings()
            }
        }

    }
}
