package com.zx.box.common.widget.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.R
import com.zx.box.common.databinding.PopMoreBinding

/**
 * A popup menu: the items in a list shown by the adapter, placed next to an anchor view
 * (showPopupWindow) on the side the gravity asks for, flipped above the anchor when there is no
 * room below. The listener hears the item tapped. Subclasses give the card backgrounds for each
 * placement (the arrow of the card points at the anchor) and the list's padding.
 */
open class MorePopList<T>(
    val context: Context,
    val data: MutableList<T>,
    val adapter: BaseQuickAdapter<T, *>,
) : PopupWindow(context) {

    interface MorePopListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    @set:JvmName("assignMorePopListener")
    var morePopListener: MorePopListener<T>? = null

    private val binding: PopMoreBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_more, null, false)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            morePopListener?.onItemClick(position, data[position])
        }
    }

    fun setMorePopListener(listener: MorePopListener<T>?) {
        morePopListener = listener
    }

    open fun getBgLeftTop(): Int = R.drawable.common_shape_pop_bg
    open fun getBgCenterTop(): Int = R.drawable.common_shape_pop_bg
    open fun getBgRightTop(): Int = R.drawable.common_shape_pop_bg
    open fun getBgLeftBottom(): Int = R.drawable.common_shape_pop_bg
    open fun getBgCenterBottom(): Int = R.drawable.common_shape_pop_bg
    open fun getBgRightBottom(): Int = R.drawable.common_shape_pop_bg

    open fun getRecyclerViewPaddingTop(): Int = 0
    open fun getRecyclerViewPaddingBottom(): Int = 0

    /**
     * Shows the menu below the anchor (Gravity.BOTTOM, or above for Gravity.TOP, flipped when it
     * doesn't fit), aligned to the anchor's start, centre or end (START / CENTER_HORIZONTAL /
     * END); horizontalPadding moves it in from that edge, verticalPadding away from the anchor.
     */
    fun showPopupWindow(
        anchor: View,
        gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        horizontalPadding: Int = 0,
        verticalPadding: Int = 0,
    ) {
        binding.recyclerView.setPadding(0, getRecyclerViewPaddingTop(), 0, getRecyclerViewPaddingBottom())
        val content = binding.root
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popWidth = content.measuredWidth
        val popHeight = content.measuredHeight
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val screenHeight = anchor.resources.displayMetrics.heightPixels
        val wantsTop = gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP
        val fitsBelow = location[1] + anchor.height + verticalPadding + popHeight <= screenHeight
        val fitsAbove = location[1] - verticalPadding - popHeight >= 0
        val below = if (wantsTop) !fitsAbove else fitsBelow || !fitsAbove
        val y = if (below) location[1] + anchor.height + verticalPadding else location[1] - verticalPadding - popHeight
        val horizontal = Gravity.getAbsoluteGravity(gravity, anchor.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        val x: Int
        val background: Int
        when (horizontal) {
            Gravity.LEFT -> {
                x = location[0] + horizontalPadding
                background = if (below) getBgLeftBottom() else getBgLeftTop()
            }
            Gravity.RIGHT -> {
                x = location[0] + anchor.width - popWidth - horizontalPadding
                background = if (below) getBgRightBottom() else getBgRightTop()
            }
            else -> {
                x = location[0] + (anchor.width - popWidth) / 2
                background = if (below) getBgCenterBottom() else getBgCenterTop()
            }
        }
        content.setBackgroundResource(background)
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }

    /** Below the anchor, its end aligned with the anchor's end less horizontalPadding. */
    fun showPopupWindowDown(anchor: View, horizontalPadding: Int = 0) {
        showPopupWindow(anchor, Gravity.BOTTOM or Gravity.END, horizontalPadding, 0)
    }
}
