/*
 * Renders rows of an app list that also shows each package's size: the item goes to the row's data
 * binding, the size label is set by hand, and the icon is loaded through BitmapUtil before
 * bindings are flushed.
 */
package com.zx.box.vm.local.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.FileUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemChooseAppUnInstallBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.common.util.ResourceUtils

class ChooseAppUnInstallAdapter :
    BaseQuickAdapter<PackageInfoVo, BaseDataBindingHolder<VmItemChooseAppUnInstallBinding>>(
        R.layout.vm_item_choose_app_un_install
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<VmItemChooseAppUnInstallBinding>,
        item: PackageInfoVo
    ) {

        val binding = holder.dataBinding
        if (binding != null) {
            binding.packageInfo = item
            // Cleared first because rows are recycled; otherwise an item with no size would keep
            // the previous item's size text.
            binding.sizeText.text = null

            item.size?.let {
                binding.sizeText.text =
                    ResourceUtils.getString(R.string.vm_choose_app_size, FileUtils.formatFileSize(it.toLong()))
            }
            BitmapUtil.displayImage(holder.getView<ImageView>(R.id.iv_icon), item.icon)
            binding.executePendingBindings()
        }
    }
}
