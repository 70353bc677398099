/*
 * Collects the ids of posts whose rows come on screen and hands them in batches to an
 * OnExposureListener. Ids gather in exposedPostIds as item views attach. A Handler ticks every 15
 * seconds and flushes them only while the RecyclerView is idle. A flush is forced at once when
 * more than 50 ids pile up. The timer starts on the first setList, stops while the list is
 * detached from its window or from the adapter, and restarts when it is attached again.
 */
package com.zx.box.bbs.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.model.PostInfoVo

/**
 * Description: 曝光上报
 */
abstract class BasePostAdapter(@LayoutRes layoutResId: Int) :
    BaseBbsImgAdapter<PostInfoVo, BaseViewHolder>(layoutResId) {
    /**
     * onViewAttachedToWindow keeps this list free of duplicates, and every flush clears it, so the
     * same id can be reported again in a later batch.
     */
    private val exposedPostIds: MutableList<Long> = mutableListOf()
    var mOnExposureListener: OnExposureListener? = null

    abstract override fun convert(holder: BaseViewHolder, item: PostInfoVo)


    /**
     * 以15秒为间隔进行数据监测, 如果有曝光的id,
     * 则在页面空闲时回调给页面, 并清空id列表
     */
    private val refreshWhat = 1
    private val refreshIntervalMillis = 15000L
    /**
     * Looper.myLooper() must be non-null, so the adapter has to be built on a looper thread such
     * as the main thread, or the !! throws.
     */
    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == refreshWhat) {
                // Removing any queued tick before rescheduling keeps a single loop running on a
                // steady 15 s cycle.
                removeMessages(refreshWhat)
                exposureCallback()
                sendEmptyMessageDelayed(refreshWhat, refreshIntervalMillis)
            }
        }
    }

    private fun exposureCallback(isForce: Boolean = false) {
        try {
            synchronized(exposedPostIds) {
                if (isForce) { // 强制上传
                    if (exposedPostIds.isNotEmpty()) {
                        mOnExposureListener?.onExposure(exposedPostIds.toSet().toMutableList())
                    }
                    exposedPostIds.clear()
                    return
                } else if (recyclerView.scrollState == SCROLL_STATE_IDLE) { // 页面空闲时上传
                    if (exposedPostIds.isNotEmpty()) {
                        mOnExposureListener?.onExposure(exposedPostIds.toSet().toMutableList())
                    }
                    exposedPostIds.clear()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Set only by resetTimer, so the attach callbacks restart the loop only after setList has
     * started it.
     */
    private var timerStarted = false

    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (timerStarted) resetTimer()
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeMessages(refreshWhat)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
        if (timerStarted && recyclerView.isAttachedToWindow) resetTimer()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        handler.removeMessages(refreshWhat)
    }

    private fun resetTimer() {
        timerStarted = true
        handler.removeMessages(refreshWhat)
        handler.sendEmptyMessageDelayed(refreshWhat, refreshIntervalMillis)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Rows with no item, or with an id of 0, are never counted.
        val id = getItemOrNull(holder.adapterPosition)?.id ?: 0L
        if (id == 0L) {
            return
        }
        if (!exposedPostIds.contains(id)) {
            exposedPostIds.add(id)
        }

        // Example: the 51st distinct id triggers an immediate forced flush, whatever the scroll
        // state.
        if (exposedPostIds.size > 50) {
            exposureCallback(true)
        }
    }

    override fun setList(list: Collection<PostInfoVo>?) {
        super.setList(list)
        // Each new list restarts the 15 s countdown from now.
        resetTimer()
    }

    /**
     * 曝光的回调
     */
    interface OnExposureListener {
        fun onExposure(postIds: MutableList<Long>)
    }

    fun setOnExposureListener(onExposureListener: OnExposureListener?) {
        mOnExposureListener = onExposureListener
    }
}
