/*
 * Adapter for a cloud-device picking dialog, where each row gets its CloudDeviceVo plus a fresh
 * ItemState. That state records whether the row's phoneId matches the one given to the
 * constructor, and whether the list holds exactly one device. Taps on btn_buy_device are reported
 * as child clicks.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemDialogCloudDeviceBinding

class CloudDeviceAdapter2(val phoneId: String) :
    BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.vm_item_dialog_cloud_device) {
   init {
      addChildClickViewIds(R.id.btn_buy_device)
   }

   override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
      val binding = DataBindingUtil.bind<VmItemDialogCloudDeviceBinding>(holder.itemView)
      binding?.let {
         // A new ItemState is made for each bind, so selection never carries over between recycled
         // rows; with a one-entry list, onlyOne is true for that entry.
         val state = ItemState()
         //已选的弹窗快选机型
         if (item.phoneId == phoneId) {
            state.selected.set(true)
         } else {
            state.selected.set(false)
         }
         //只有一个可选
         if (data.size == 1) {
            state.onlyOne.set(true)
         } else {
            state.onlyOne.set(false)
         }
         binding.itemState = state
         binding.dialogVo = item
         binding.executePendingBindings()
      }
   }


   class ItemState{
      val selected = ObservableField(false)
      val onlyOne = ObservableField(false)
   }
}
