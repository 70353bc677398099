/*
 * Drives drag-to-reorder for the VM app list: only items of view type 0 can be dragged or dropped
 * onto, and swiping is disabled. During a drag, onMove reorders the adapter's data in place, swaps
 * sn values along the way, stores each changed sn through LocalVmViewModel, and notifies the
 * adapter. A drag past 40 pixels on either axis calls cancelLongPressed, and picking up an item
 * vibrates the device.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Vibrator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import java.util.Collections
import kotlin.math.abs

class VMAppTouchHelperCallback(
    private val viewModel: LocalVmViewModel,
    private var cancelLongPressed: () -> Unit
) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 makes items of any other view type immovable; draggable items get all four
        // drag directions and no swipe directions.
        return if (viewHolder.itemViewType != 0) {
            0
        } else {
            makeMovementFlags(
                ItemTouchHelper.LEFT or ItemTouchHelper.UP or
                        ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN, 0
            )
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // dX and dY are pixel offsets from the start position, so a drag of 45 pixels left (dX =
        // -45) cancels the long press; this runs on every frame, so the callback may fire many
        // times in one drag.
        if (abs(dX) > 40 || abs(dY) > 40) {
            cancelLongPressed()
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing a non-zero target leaves the dragged item in place, so other view types act as
        // fixed positions.
        if (target.itemViewType != 0) {
            return false
        }
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        // The unchecked cast requires a BaseQuickAdapter of VmAppVo, whose data list is reordered
        // in place.
        val adapter = recyclerView.adapter as BaseQuickAdapter<VmAppVo, *>
        val data = adapter.data
        val sourceVo = data[fromPosition]
        val targetVo = data[toPosition]
        // Each adjacent pair's sn values are swapped in memory, and each moved item's final sn is
        // then stored once through the view model. Every appId and sn value involved must be
        // non-null.
        // Adjacent swaps shift every item in between by one. For a move from 1 to 4, the swaps are
        // (1,2), (2,3), (3,4), and items 2..4 end up at 1..3.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                swapSn(data[i], data[i + 1])
                Collections.swap(data, i, i + 1)
            }
        } else {
            // For a move from 4 to 1 the swaps are (4,3), (3,2), (2,1), so items 1..3 shift down
            // to 2..4.
            for (i in fromPosition downTo toPosition + 1) {
                swapSn(data[i], data[i - 1])
                Collections.swap(data, i, i - 1)
            }
        }
        // Every position between the two ends is written once, so for a move from 4 to 1 positions
        // 1, 2, 3 and 4 each have their sn stored.
        for (i in fromPosition.coerceAtMost(toPosition)..fromPosition.coerceAtLeast(toPosition)) {
            viewModel.updateSn(data[i].appId!!, data[i].sn!!)
        }
        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
        // The changed range starts at the lower position and counts both ends, so positions 4 and
        // 1 give start 1 and count 4, making those rows rebind.
        recyclerView.adapter?.notifyItemRangeChanged(
            fromPosition.coerceAtMost(toPosition),
            abs(fromPosition - toPosition) + 1
        )
        return true
    }

    private fun swapSn(sourceVo: VmAppVo, targetVo: VmAppVo) {
        val sourceSn = sourceVo.sn
        sourceVo.sn = targetVo.sn
        targetVo.sn = sourceSn
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // In any non-idle state the selected holder is passed in; a null holder would make the
        // Vibrator cast throw. The vibration lasts 100 milliseconds.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val vibrator =
                viewHolder?.itemView?.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
