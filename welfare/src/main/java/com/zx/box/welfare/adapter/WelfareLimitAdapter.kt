package com.zx.box.welfare.adapter

import android.util.SparseArray
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.other.CountDownManager
import com.zx.box.common.util.TimeUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemLimitWelfareContentBinding
import com.zx.box.welfare.model.LimitTimeGift

class WelfareLimitAdapter :
    BaseQuickAdapter<LimitTimeGift, WelfareLimitAdapter.ViewHolder>(R.layout.welfare_item_limit_welfare_content) {

    /**
     * Each holder builds its horizontal page adapter once, and it is reused across binds.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var mAdapter: WelfareGiftPageAdapter? = WelfareGiftPageAdapter()
        var mRecyclerView: RecyclerView? = null

        init {
            mRecyclerView = view.findViewById<RecyclerView>(R.id.rcv_page)
            mRecyclerView?.let {
                it.adapter = mAdapter
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            }

            // Taps on an inner page item are forwarded to the row's itemView, so they act as a tap
            // on the row.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                itemView.performClick()
            }
        }
    }

    private var countDownManagers: SparseArray<CountDownManager>? = SparseArray()

    // The binding currently showing each adapter position.
    private val boundBindings = SparseArray<WelfareItemLimitWelfareContentBinding>()

    override fun convert(holder: ViewHolder, item: LimitTimeGift) {
        val dataBinding: WelfareItemLimitWelfareContentBinding? = DataBindingUtil.bind(holder.itemView)
        dataBinding?.data = item
        dataBinding?.executePendingBindings()

        val position = holder.adapterPosition
        val oldIndex = boundBindings.indexOfValue(dataBinding)
        if (oldIndex >= 0) boundBindings.removeAt(oldIndex)
        if (dataBinding != null) boundBindings.put(position, dataBinding)

        // At most one timer per adapter position. Rebinding a position that already has a timer
        // does not start a second one.
        if (countDownManagers?.get(position) == null) {
            val countDownManager = CountDownManager()


            // Counts down from timeRemaining, ticking every 1000 ms and writing the formatted
            // remaining time into tvGradeTime of the row currently showing this position.
            countDownManager.timer(item.timeRemaining, 1000L, true, object : CountDownManager.OnTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    val strResult: String = TimeUtils.getCountdownTimeText(millisUntilFinished)
                    boundBindings.get(position)?.tvGradeTime?.text = strResult
                }

                override fun onFinish() {
                }
            })

            countDownManagers?.put(position, countDownManager)
        }


    }

    // The list gets a new adapter when it is refreshed, or none when its screen is gone: this
    // adapter's timers stop with it, and the adapter that shows the rows next starts its own.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countDownManagers?.let { for (i in 0 until it.size()) it.valueAt(i).timerCancel() }
        countDownManagers?.clear()
    }
}
