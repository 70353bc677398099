package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog

/**
 * Entries of the cloud phone's menu dialog (vm_adapter_menu_item): icon, name, and the tip when
 * there is one; a highlighted entry's name is bold.
 */
class MenuItemAdapter : BaseQuickAdapter<TelriBexMenuDialog.MenuItemVo, BaseViewHolder>(R.layout.vm_adapter_menu_item) {
    override fun convert(holder: BaseViewHolder, item: TelriBexMenuDialog.MenuItemVo) {
        holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(item.icon)
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.name
            typeface = if (item.highLight) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        val tip = item.tip.get()
        holder.getView<TextView>(R.id.tv_tip).apply {
            text = tip
            visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
