package com.zx.box.vm.local.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.vm.R
import com.zx.box.vm.local.adapter.VMAppMenuAdapter
import com.zx.box.vm.local.model.VMAppMenuVo

/**
 * The long-press menu of a local VM app: rename and delete. Its view is built from the anchor's
 * context when it is shown ([showPopup]); picking an action closes it.
 */
class ActionMenu : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var actionListener: ActionCallbacks.ActionListener<VMAppMenuVo>? = null

    private val menus = listOf(
        VMAppMenuVo(R.string.vm_menu_item_edit_name, R.drawable.vm_cp_icon_menu_edit, VMAppMenuVo.VMAppAction.Rename),
        VMAppMenuVo(R.string.vm_app_delete_app_positive, R.drawable.vm_ic_placeholder, VMAppMenuVo.VMAppAction.Delete)
    )

    fun setActionListener(listener: ActionCallbacks.ActionListener<VMAppMenuVo>) {
        actionListener = listener
    }

    internal fun build(context: Context) {
        val adapter = VMAppMenuAdapter()
        adapter.setList(menus)
        adapter.setOnItemClickListener { _, _, position ->
            // the action first: dismissing clears the host's selection the action reads
            actionListener?.onAction(position, menus[position])
            dismiss()
        }
        contentView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setBackgroundResource(R.drawable.common_shape_pop_bg)
            this.adapter = adapter
        }
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun getInstance(): ActionMenu = ActionMenu()
    }
}
