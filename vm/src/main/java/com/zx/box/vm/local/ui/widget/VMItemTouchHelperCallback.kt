package com.zx.box.vm.local.ui.widget

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Drag to reorder the VMs in the floating menu: a move swaps the two items of the list's
 * adapter; swiping does nothing.
 */
class VMItemTouchHelperCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *> ?: return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < 0 || to < 0) return false
        Collections.swap(adapter.data, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
