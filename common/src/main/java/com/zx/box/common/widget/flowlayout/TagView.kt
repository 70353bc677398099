/*
 * A LinearLayout that implements Checkable so its checked flag appears in the view's drawable
 * state, letting state-list drawables react to selection. setChecked refreshes the drawable state
 * only when the value actually changes, and onCreateDrawableState adds state_checked whenever the
 * flag is set.
 */
package com.zx.box.common.widget.flowlayout

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

class TagView(context: Context) :
    LinearLayout(context),
    Checkable {
    private var checked = false
    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room to append state_checked
        // without overflowing the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    // 返回第一个子View
    val tagView: View
        get() = getChildAt(0)

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
