/*
 * Adapter that shows each CloudDeviceVo in the item_dialog_list layout, binding the item into that
 * row's data-binding object.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemDialogListBinding
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceAdapter : BaseQuickAdapter<CloudDeviceVo, BaseViewHolder> (R.layout.item_dialog_list){
    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<ItemDialogListBinding>(holder.itemView)
        binding?.setDialogVo(item)
        // Applies the new item now rather than on the next frame, so a recycled row never briefly
        // shows its previous item.
        binding?.executePendingBindings()
    }

}
