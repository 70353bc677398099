package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemDialogCloudDeviceBinding

/**
 * The cloud phones listed in the control menu (VmMenuFragment) to switch to, drawn as in the device
 * switch dialog (CloudDeviceAdapter2); the phone being controlled is the one marked selected.
 */
class CloudMenuActionAdapter :
    BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.vm_item_dialog_cloud_device) {

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<VmItemDialogCloudDeviceBinding>(holder.itemView) ?: return
        val state = CloudDeviceAdapter2.ItemState()
        state.selected.set(item.itemSelected.get())
        state.onlyOne.set(data.size == 1)
        binding.itemState = state
        binding.dialogVo = item
        binding.executePendingBindings()
    }
}
