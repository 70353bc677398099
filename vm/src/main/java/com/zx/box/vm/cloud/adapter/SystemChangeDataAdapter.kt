package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemDataVo
import com.zx.box.vm.R

/**
 * The data options of a system switch (vm_adapter_system_change_data): keep the phone's data in
 * sync or switch at once; one is chosen at a time.
 */
class SystemChangeDataAdapter : BaseQuickAdapter<SystemDataVo, BaseViewHolder>(R.layout.vm_adapter_system_change_data) {

    /** The chosen option, null before a choice. */
    val selectedItem: SystemDataVo?
        get() = data.find { it.isSelect.get() }

    /** Chooses the row at [position] and clears the others. */
    fun resetSelect(position: Int) {
        data.forEachIndexed { index, item -> item.isSelect.set(index == position) }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SystemDataVo) {
        val selected = item.isSelect.get()
        holder.getView<TextView>(R.id.content).apply {
            text = item.content
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setBackgroundResource(if (selected) R.drawable.bg_system_item_selected else R.drawable.bg_system_item_unselect)
        }
    }
}
