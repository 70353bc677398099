/*
 * Renders each row of an app-picker list from a PackageInfoVo: the item goes to the row's data
 * binding, its icon is loaded into iv_icon through BitmapUtil, and bindings are flushed right
 * away.
 */
package com.zx.box.vm.local.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.util.BitmapUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo

class ChooseAppAdapter :
    BaseQuickAdapter<PackageInfoVo, BaseDataBindingHolder<VmItemChooseAppBinding>>(
        R.layout.vm_item_choose_app
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<VmItemChooseAppBinding>,
        item: PackageInfoVo
    ) {
        val binding = holder.dataBinding
        // Rows without a data binding are skipped.
        if (binding != null) {
            binding.packageInfo = item
            BitmapUtil.displayImage(holder.getView<ImageView>(R.id.iv_icon), item.icon)
            binding.executePendingBindings()
        }
    }
}
