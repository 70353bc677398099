/*
 * Lets the user reorder grid items by long-pressing one and dragging a floating copy of it. A long
 * press hides the pressed cell and adds a copy to the WindowManager near the last ACTION_DOWN
 * point. Each ACTION_MOVE then moves the copy and, when the finger enters another cell, slides the
 * cells in between by one slot with 300 ms animations. When the last of those animations ends, a
 * DragGridAdapter is asked to exchange positions. ACTION_UP or ACTION_CANCEL removes the copy,
 * commits the final move and shows every cell again. fromPosition, toPosition and dragState are
 * shared by all these steps.
 */
package com.zx.box.bbs.widget

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.GridView

import androidx.databinding.DataBindingUtil

import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.DragGridAdapter
import com.zx.box.bbs.databinding.BbsTabDragItemBinding

/**
 * The view registers itself as its own OnItemLongClickListener in every constructor, so a long
 * press always reaches onItemLongClick.
 */
class DragGridView : GridView, AdapterView.OnItemLongClickListener {
    private var itemLongClickListener: ItemLongClickListener? = null
    private var dragBinding: BbsTabDragItemBinding? = null
    private var pressedItemBinding: BbsTabDragItemBinding? = null
    /**
     * Raw screen coordinates of the last ACTION_DOWN. They are saved in onInterceptTouchEvent
     * because the long-click callback receives no MotionEvent.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    private var pressedView: View? = null
    private var dragView: View? = null
    /**
     * fromPosition is the slot the dragged item holds in the adapter, and toPosition is the slot
     * the cells were last shifted to. After shiftItems they differ until the animation listener
     * copies toPosition into fromPosition.
     */
    private var fromPosition = 0
    private var toPosition = 0

    private lateinit var windowManager: WindowManager
    /**
     * Layout params for the floating copy, shared across drags. With START|TOP gravity, x and y
     * are offsets from the top-left corner, which matches the raw screen coordinates written into
     * them.
     */
    private val windowParams = WindowManager.LayoutParams()

    private val stateDragging = 1
    private val stateIdle = 2
    /**
     * dragState is stateDragging from addDragView until finishDrag. It gates move and drop
     * handling, the adapter exchange when an animation ends, and a second long press.
     */
    private var dragState = stateIdle

    /**
     * All three constructors repeat the same window and listener setup, so a change here must be
     * made in each of them.
     */
    constructor(context: Context) : super(context, null) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
        windowParams.format = PixelFormat.OPAQUE
        windowParams.gravity = Gravity.START or Gravity.TOP
        windowParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // 不接受焦点
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) // 不影响外部点击事件
        onItemLongClickListener = this
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
        windowParams.format = PixelFormat.OPAQUE
        windowParams.gravity = Gravity.START or Gravity.TOP
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        onItemLongClickListener = this
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
        windowParams.format = PixelFormat.OPAQUE
        windowParams.gravity = Gravity.START or Gravity.TOP
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        onItemLongClickListener = this
    }

    fun setItemLongClickListener(listener: ItemLongClickListener) {
        this.itemLongClickListener = listener
    }

    /**
     * Items below this position cannot start a drag (addDragView), and shifts happen only for drop
     * positions above it (moveDragView). With the default -1, neither check excludes anything.
     */
    var notMovePosition = -1

    /**
     * When false, a long press still hides and then restores the cell, but no drag starts.
     */
    var canDrag = true

    private val animationListener: Animation.AnimationListener =
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Runs when the last shifted cell stops moving. The exchange happens only while still
            // dragging, but fromPosition is updated either way. Example: dragging from 2 onto 5
            // shifts cells 3 to 5 and shiftItems has already set toPosition to 5, so this calls
            // exchangePosition(2, 5, true) and fromPosition becomes 5.
            override fun onAnimationEnd(animation: Animation) {
                val adapter = adapter
                if (adapter != null && adapter is DragGridAdapter && dragState == stateDragging) {
                    adapter.exchangePosition(fromPosition, toPosition, true)
                }
                fromPosition = toPosition
            }
        }

    /**
     * Clears the reference after removal, so the next drag inflates a fresh copy. It then commits
     * through finishDrag.
     */
    private fun removeDragView() {
        if (dragView != null) {
            windowManager.removeView(dragView)
            dragView = null
        }
        finishDrag()
    }

    private fun addDragView(x: Int, y: Int) {
        // Example: with notMovePosition 2, presses on positions 0 and 1 return here and the state
        // stays idle.
        if (!canDrag || fromPosition <= notMovePosition - 1) {
            return
        }
        if (dragView == null) {
            // The copy shows the pressed item's bound data with its delete view hidden, and it
            // takes the pressed cell's size below.
            dragView =
                LayoutInflater.from(context).inflate(R.layout.bbs_tab_drag_item, null)
            dragBinding = DataBindingUtil.bind(dragView!!)
            dragBinding?.delete?.visibility = View.GONE
            dragBinding?.data = pressedItemBinding?.data
            dragBinding?.executePendingBindings()
        }
        windowParams.width = if (pressedView != null) pressedView!!.width else 0
        windowParams.height = if (pressedView != null) pressedView!!.height else 0
        windowParams.x = x
        windowParams.y = y
        windowManager.addView(dragView, windowParams)
        dragState = stateDragging
    }

    private fun finishDrag() {
        dragState = stateIdle
        val adapter = adapter
        // A move to a different slot is committed with the flag false. Otherwise only the item
        // state is reset, and a toPosition of -1 counts as no move.
        if (toPosition != fromPosition && toPosition != -1) {
            if (adapter != null && adapter is DragGridAdapter) {
                adapter.exchangePosition(fromPosition, toPosition, false)
            }
        } else {
            if (adapter != null && adapter is DragGridAdapter) {
                adapter.setItemState(false)
            }
        }
        // Child indices run up to the adapter count, so every item needs a child view, which the
        // full-height onMeasure provides. This loop restores the cell hidden at the long press.
        val count = adapter.count
        if (count > 0) {
            for (i in 0 until count) {
                if (getChildAt(i).visibility != View.VISIBLE) {
                    getChildAt(i).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Slides the cells between the current slot and dropPosition one slot toward the gap, then
     * records dropPosition as the new slot. Example: toPosition 5 and dropPosition 2 move cells 2,
     * 3 and 4 onto 3, 4 and 5. toPosition 2 and dropPosition 5 move cells 3, 4 and 5 onto 2, 3 and
     * 4.
     */
    private fun shiftItems(dropPosition: Int) {
        if (dropPosition < toPosition) {
            if (dropPosition < toPosition) {
                var i = dropPosition
                while (true) {
                    val currView = getChildAt(i)
                    val nextView = getChildAt(i + 1)
                    // RELATIVE_TO_SELF values are fractions of the view's own size, so the pixel
                    // gap is divided by the width. Cells at left 0 and 110 with width 100 give
                    // 1.1.
                    val distanceX = (nextView.left - currView.left) * 1.0f / currView.width
                    val distanceY = (nextView.top - currView.top) * 1.0f / currView.height
                    val animation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        distanceX,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        distanceY
                    )
                    animation.interpolator = LinearInterpolator()
                    // fillAfter keeps the cell at its shifted place after the animation, because
                    // the animation does not change its layout position.
                    animation.fillAfter = true
                    animation.duration = 300
                    // Only the last animation started carries the listener, so the exchange runs
                    // once per shift.
                    if (i == toPosition - 1) {
                        animation.setAnimationListener(animationListener)
                    }
                    currView.startAnimation(animation)
                    i++
                    if (i >= toPosition) {
                        break
                    }
                }
            }
        } else {
            for (i in toPosition + 1..dropPosition) {
                val currView = getChildAt(i)
                val prevView = getChildAt(i - 1)
                val distanceX = (prevView.left - currView.left) * 1.0f / currView.width
                val distanceY = (prevView.top - currView.top) * 1.0f / currView.height
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    distanceX,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    distanceY
                )
                animation.interpolator = LinearInterpolator()
                animation.fillAfter = true
                animation.duration = 300
                // Same single listener, attached to the last cell started in this direction.
                if (i == dropPosition) {
                    animation.setAnimationListener(animationListener)
                }
                currView.startAnimation(animation)
            }
        }
        // This is set before any animation ends, so the listener already sees the new slot.
        toPosition = dropPosition
    }

    private fun moveDragView(ev: MotionEvent) {
        if (dragState == stateDragging) {
            // The copy stays one cell width left of and one cell height above the finger, the same
            // offset onItemLongClick uses.
            val x = ev.rawX - pressedView!!.width
            val y = ev.rawY - pressedView!!.height
            windowParams.x = x.toInt()
            windowParams.y = y.toInt()
            windowManager.updateViewLayout(dragView, windowParams)
            // pointToPosition takes view-local coordinates, unlike the raw coordinates used for
            // the window. It returns -1 when the point is not on a cell.
            val dropPosition = pointToPosition(ev.x.toInt(), ev.y.toInt())
            if (dropPosition != toPosition && dropPosition != -1 && dropPosition > notMovePosition) {
                shiftItems(dropPosition)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downRawX = ev.rawX
            downRawY = ev.rawY
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ): Boolean {
        // A second long press during a drag is refused and not consumed.
        if (dragState == stateDragging) {
            return false
        }
        pressedView = view
        // Hidden so the floating copy looks lifted out of the grid. finishDrag makes it visible
        // again, or the check below when no drag starts.
        view.visibility = View.GONE
        // The binding is kept so that addDragView can copy its data into the floating item.
        pressedItemBinding = DataBindingUtil.bind(view)
        fromPosition = position
        toPosition = position
        addDragView(downRawX.toInt() - (pressedView!!.width), downRawY.toInt() - (pressedView!!.height))
        if (dragState != stateDragging) {
            view.visibility = View.VISIBLE
        }
        // Returning true consumes the long press even when no drag started.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST height this large lets the grid measure to the full height of all its rows
        // instead of scrolling. Child indices then match adapter positions, which the getChildAt
        // calls in this class depend on.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Moves and drops are handled only while dragging, and every event still goes on to
        // GridView.
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (dragState == stateDragging) {
                    moveDragView(ev)
                }
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragState == stateDragging) {
                    removeDragView()
                }
                return super.onTouchEvent(ev)
            }
            else -> {}
        }
        return super.onTouchEvent(ev)
    }

    interface ItemLongClickListener {
        fun itemLongClick(position: Int)
    }
}
