/*
 * Shows a virtual machine's local apps and preset entries in one list, choosing each row's layout
 * from its item type. App rows bind the VmAppVo, then build the icon in a coroutine scope and tag
 * the row with its item, so a late result is dropped if the row has since been rebound. Preset
 * rows bind only VmPresetItemVo items.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.common.util.BitmapUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemAppBinding
import com.zx.box.vm.databinding.VmItemPresetBinding
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmPresetItemVo
import com.zx.box.common.util.DensityUtil

/**
 * @Description 虚拟机本地游戏
 */
class LocalVmAppAdapter :
    BaseMultiItemQuickAdapter<VmAppVo, BaseViewHolder>() {
    /**
     * Type 0 is an app row; types 1 to 5 all share the preset layout.
     */
    init {
        addItemType(0, R.layout.vm_item_app)
        addItemType(1, R.layout.vm_item_preset)
        addItemType(2, R.layout.vm_item_preset)
        addItemType(3, R.layout.vm_item_preset)
        addItemType(4, R.layout.vm_item_preset)
        addItemType(5, R.layout.vm_item_preset)
    }

    override fun convert(holder: BaseViewHolder, item: VmAppVo) {
        when (holder.itemViewType) {
            0 -> {
                DataBindingUtil.bind<VmItemAppBinding>(holder.itemView)?.apply {
                    this.app = item
                }
                // The tag records which item this row last showed, and it is checked again once
                // the icon is ready.
                holder.itemView.setTag(R.id.iv_icon, item)
                scope {
                    // Scale and round the icon off the main thread
                    val iconBitmap = this.async {
                        // A missing icon yields null, which clears any icon left over from an
                        // earlier item.
                        item.icon ?: return@async null
                        // Scaled to a 64 dp square, then given 12 dp rounded corners on all sides;
                        // a failed scale gives null.
                        BitmapUtil.scaleBitmap(
                            item.icon!!,
                            DensityUtil.dp2px(dpValue = 64f).toDouble(),
                            DensityUtil.dp2px(dpValue = 64f).toDouble()
                        )?.let {
                            BitmapUtil.applyRoundedCorners(
                                it,
                                DensityUtil.dp2pxInt(dpValue = 12f),
                                0,
                                BitmapUtil.CornerType.ALL
                            )
                        }
                    }
                    // Identity check: if the row was recycled for another item in the meantime,
                    // this bitmap belongs to the old item and is dropped.
                    if (holder.itemView.getTag(R.id.iv_icon) === item) {
                        holder.setImageBitmap(R.id.iv_icon, iconBitmap)
                    }
                }
            }
            else -> {
                DataBindingUtil.bind<VmItemPresetBinding>(holder.itemView)?.apply {
                    if (item is VmPresetItemVo) {
                        this.presetItem = item
                    }
                }
            }
        }
    }
}
