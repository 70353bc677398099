package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.DeviceResolutionVo

/**
 * The screen sizes offered in the control menu's settings (vm_adapter_resolution_item); the
 * phone's current one is drawn selected.
 */
class CloudResolutionAdapter : BaseQuickAdapter<DeviceResolutionVo, BaseViewHolder>(R.layout.vm_adapter_resolution_item) {
    override fun convert(holder: BaseViewHolder, item: DeviceResolutionVo) {
        val selected = item.isSelected.get()
        holder.getView<TextView>(R.id.content).apply {
            text = item.name
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setBackgroundResource(if (selected) R.drawable.bg_system_item_selected else R.drawable.bg_system_item_unselect)
        }
    }
}
