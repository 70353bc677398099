/*
 * Backs a draggable grid of forum tabs. As the item moves, the drag code calls exchangePosition,
 * which reorders the list in place and redraws it with the dragged slot hidden. On drop, the final
 * order goes to updateOrderBlock. Delete taps go to removeBlock with the tab and its index.
 */
package com.zx.box.bbs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsTabDragItemBinding
import com.zx.box.common.bean.ForumTabVo

class DragGridAdapter(
    val context: Context,
    var list: MutableList<ForumTabVo>,
    private val removeBlock: (ForumTabVo, Int) -> Unit,
    private val updateOrderBlock: (MutableList<ForumTabVo>) -> Unit,
) : BaseAdapter() {

    private var isMoving = false
    private var itemBinding: BbsTabDragItemBinding? = null

    private var movingPosition = -1

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ForumTabVo {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is ignored, so every call inflates a fresh view. While isMoving is set, the slot
     * at movingPosition is left blank so the dragged copy appears in its place.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = inflateItemView(position)
        if (isMoving) {
            if (position == movingPosition) {
                view.visibility = View.INVISIBLE
            } else {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }
        }
        return view
    }

    private fun inflateItemView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.bbs_tab_drag_item, null)
        itemBinding = DataBindingUtil.bind(view)
        itemBinding?.delete?.setOnClickListener {
            // position is captured when the view is made, so after a reorder it matches the list
            // only once the grid has redrawn.
            removeBlock.invoke(list[position], position)
        }
        itemBinding?.data = list[position]
        itemBinding?.executePendingBindings()
        return view
    }

    fun setItemState(isMove: Boolean) {
        isMoving = isMove
    }

    /**
     * Example: with list [A,B,C], exchangePosition(0,2,true) gives [B,C,A] with slot 2 hidden.
     * Both indices must be in range, or removeAt or add throws.
     */
    fun exchangePosition(
        originalPosition: Int,
        nowPosition: Int,
        isMove: Boolean,
    ) {
        val vo = list[originalPosition]
        list.removeAt(originalPosition)
        list.add(nowPosition, vo)
        movingPosition = nowPosition
        setItemState(isMove)
        if (!isMove) {
            // On drop, notifyDataSetChanged is not called here; the final order is only handed to
            // the callback.
            updateOrderBlock.invoke(list)
        } else {
            notifyDataSetChanged()
        }
    }

    fun updateContent(list: MutableList<ForumTabVo>) {
        // Stores the caller's list reference as is, so later edits to that list show up here.
        this.list = list
        notifyDataSetChanged()
    }

}
