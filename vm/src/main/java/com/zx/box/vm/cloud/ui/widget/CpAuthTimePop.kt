/*
 * Shows a popup list of auth time choices anchored to a view, built on MorePopList with
 * CpAuthTimeAdapter rendering the rows. Every corner background getter returns the same drawable,
 * and the list gets 5dp padding at top and bottom. The companion show helper first marks which
 * item is selected, then builds the popup and displays it, returning it to the caller.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.vm.cloud.adapter.CpAuthTimeAdapter
import com.zx.box.vm.cloud.vm.AuthTimeSelectItem

class CpAuthTimePop(
    context: Context,
    data: MutableList<AuthTimeSelectItem>,
    val currentType: AuthTimeSelectItem?
) :
    MorePopList<AuthTimeSelectItem>(context, data, CpAuthTimeAdapter()) {
    override fun getBgCenterBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgCenterTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgLeftBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgLeftTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgRightBottom(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getBgRightTop(): Int {
        return R.drawable.bg_pop_options
    }

    override fun getRecyclerViewPaddingBottom(): Int {
        return DensityUtil.dp2pxInt(5f)
    }

    override fun getRecyclerViewPaddingTop(): Int {
        return DensityUtil.dp2pxInt(5f)
    }

    companion object {
        /**
         * Locks on the companion object, so concurrent show calls run one at a time.
         */
        @Synchronized
        fun show(
            context: Context,
            view: View,
            data: MutableList<AuthTimeSelectItem>,
            currentModel: AuthTimeSelectItem?,
            gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            horizontalPadding: Int = DensityUtil.dp2pxInt(26f),
            verticalPadding: Int = DensityUtil.dp2pxInt(6f)
        ): CpAuthTimePop {
            // Matching is by index, not identity: with current.index 2, only items whose index is
            // 2 get isSelected true and all others false. This changes the caller's list in place;
            // a null currentModel leaves every flag as it was.
            currentModel?.also { current ->
                data.forEach {
                    it.isSelected = it.index == current.index
                }
            }
            val morePop = CpAuthTimePop(context, data, currentModel)
            // Gravity and both padding values are passed unchanged to showPopupWindow.
            morePop.showPopupWindow(view, gravity, horizontalPadding, verticalPadding)
            return morePop
        }
    }
}
