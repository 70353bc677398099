package com.zx.box.vm.cloud.adapter.recycle

import android.view.View

/**
 * An adapter whose rows can be dragged to a new place (ItemTouchHelperCallback drives it): the
 * drag starts on a row's view, moves step by step and ends with the first and last positions.
 */
interface ItemTouchHelperAdapter {
    /** A drag starts on [view]. */
    fun onItemMovePrepare(view: View?)

    /** The dragged row passes from [fromPosition] to [toPosition]. */
    fun onItemMove(fromPosition: Int, toPosition: Int)

    /** The drag ended: the row that started at [fromPosition] now is at [targetPosition]. */
    fun onItemMoveCompleted(fromPosition: Int, targetPosition: Int)
}
