/*
 * Hosts an inflated RecyclerView with a back-to-top button that starts hidden. A scroll listener
 * sums the vertical deltas. It shows the button on an upward scroll once the sum exceeds this
 * view's height, and hides it on a downward scroll or at the top. A tap jumps near the top before
 * smooth-scrolling to item 0.
 */
package com.zx.box.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zx.box.common.R
import com.zx.box.common.util.binding.CommonBindingAdapter
import com.zx.box.common.widget.shape.ShapeView

/*带回到顶部按钮的列表*/
class RecyclerViewTop(
    private val mContext: Context,
    attrs: AttributeSet?
) : ConstraintLayout(mContext, attrs) {

    var rcv: RecyclerView? = null

    //回到顶部
    var clRcvTop: ConstraintLayout? = null

    //回到顶部
    var svTop: ShapeView? = null

    var tvTop: TextView? = null

    var listener: OnListener? = null


    //返回顶部时如果当前位置超过该值就先切换到50
    private val maxScrollPosition = 50
    /**
     * Minimum per-event scroll delta, in pixels, that counts as a deliberate upward or downward
     * scroll for showing or hiding the button.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop


    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_recyclerview_top, this)
        initViews()
    }

    /*视图初始化*/
    private fun initViews() {
        rcv = findViewById(R.id.rcv)
        clRcvTop = findViewById(R.id.cl_rcv_top)
        clRcvTop?.visibility = View.GONE
        svTop = findViewById(R.id.sv_top)
        tvTop = findViewById(R.id.tv_top)
        // Below API 23 no listener is added, so the button stays GONE and is never shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rcv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                //累计的纵向滚动距离
                var topOffset: Int = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Positive dy moves the content toward its end, so after scrolling 1200 px
                    // down the sum is 1200.
                    topOffset += dy
                    if (clRcvTop?.visibility == View.GONE) {
                        // Example: with a 1000 px tall view, touchSlop 16 and an event of dy -30
                        // that leaves topOffset at 1170, the button appears; with dy -10 it does
                        // not.
                        if (dy < -touchSlop && topOffset > height) {
                            //上滑
                            clRcvTop?.alpha = 1.0f
                            clRcvTop?.visibility = View.VISIBLE
                        }
                    } else {
                        // A null RecyclerView counts as offset 0. Reaching the top resets the sum,
                        // hides the button and notifies the listener.
                        if (rcv?.computeVerticalScrollOffset() ?: 0 <= 0) {
                            topOffset = 0
                            clRcvTop?.alpha = 0.0f
                            clRcvTop?.visibility = View.GONE
                            listener?.onScrollTop()
                        } else if (dy > touchSlop) {
                            //下滑
                            clRcvTop?.alpha = 1.0f
                            clRcvTop?.visibility = View.GONE
                        } else if (getCurrentPosition() == 0) {
                            // A first visible adapter position of 0 also counts as the top, but
                            // here the listener is not notified.
                            topOffset = 0
                            clRcvTop?.alpha = 0.0f
                            clRcvTop?.visibility = View.GONE
                        }
                    }
                }

            })
        }
        // If the first visible position is 120, the list jumps straight to item 50 so the smooth
        // scroll covers only about 50 items; at position 30 it smooth-scrolls from where it is.
        clRcvTop?.setOnClickListener {
            //切换返回顶部的工作方式
            if (getCurrentPosition() > maxScrollPosition) {
                //RecyclerView.直接到第50项再开始向上滚动
                rcv?.scrollToPosition(maxScrollPosition)
            }
            //RecyclerView.平滑的开始向上滚动
            rcv?.smoothScrollToPosition(0)
        }
        //View转场
        CommonBindingAdapter.setLayoutTransition(
            this,
            R.anim.anim_view_bbs_top_in,
            R.anim.anim_view_bbs_top_out
        )
    }

    /**
     * Reads the adapter position of the first attached child. With no children, or when any
     * exception is thrown, it returns 0.
     */
    fun getCurrentPosition(): Int {
        var position = 0
        try {
            if (rcv != null && 0 < rcv!!.childCount) {              //子元素View的个数,  用以排除边界case&出错场景
                val v = rcv!!.getChildAt(0)                         //屏幕可见的第一个Item
                val params =
                    if (rcv != null && v != null) v.layoutParams else null as RecyclerView.LayoutParams
                if (params != null) {
                    val lp = params as RecyclerView.LayoutParams?
                    position = lp!!.viewAdapterPosition
                }
            }
        } catch (e: Exception) {

        }
        return position
    }

    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }

    interface OnListener {
        fun onScrollTop()
    }
}
