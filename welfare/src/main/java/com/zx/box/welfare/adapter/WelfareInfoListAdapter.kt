/*
 * Renders the welfare page's sections, each holding either a free gift list or a rare gift list,
 * as a title over a nested vertical list. convert builds a fresh WelfareGiftInfoItemAdapter on
 * each bind. Its giftListType is 1 for the free list and 2 otherwise, and it later picks the
 * analytics code when a gift is tapped. Tapping a gift reports a click event chosen by the gift's
 * state, then opens a detail screen chosen by rareGiftType. The rare section also gets a more link
 * that leads to the integral mall.
 */
package com.zx.box.welfare.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.model.GiftInfoList
import com.zx.box.welfare.model.WelfareGiftListItem

class WelfareInfoListAdapter : BaseQuickAdapter<WelfareGiftListItem, BaseViewHolder>(R.layout.welfare_item) {
    private val largeMarginPx = DensityUtil.dp2pxInt(18f)
    /**
     * 10dp is converted to pixels once, when the adapter is built, and used as the top margin of
     * the title and the nested list.
     */
    private val smallMarginPx = DensityUtil.dp2pxInt(10f)


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WelfareGiftListItem) {
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val tvMore = holder.getView<LinearLayout>(R.id.tv_more)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val emptyView = holder.getView<LinearLayout>(R.id.emptyView)
        val tvEmptyContent = holder.getView<TextView>(R.id.emptyContent)

        emptyView.visibility = View.GONE

        tvTitle.text = item.title
        tvTitle.visibility = View.VISIBLE

        // A new nested adapter is created on every bind, so nothing from an earlier binding of a
        // recycled view carries over. When both lists are present, the free list takes precedence.
        val mAdapter = WelfareGiftInfoItemAdapter(if (item.welfareGiftList != null) 1 else 2)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        //单项更新解决闪烁问题
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // If both lists are null, neither branch runs, so the row keeps the visibility, drawable
        // and more-link state left from the last section its recycled view showed.
        if (item.welfareGiftList != null) {
            holder.itemView.visibility = View.VISIBLE
            tvMore.visibility = View.GONE
            // Clearing the listener drops a more-link handler left by an earlier rare-section bind
            // of this recycled view.
            tvMore.setOnClickListener(null)
            tvTitle.drawableStart(R.drawable.ic_gift_gift_free, DensityUtil.dp2pxInt(5f))
            val layoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, smallMarginPx, 0, 0)
            // An empty list hides the whole row and its title.
            if (item.welfareGiftList.isEmpty()) {
                holder.itemView.visibility = View.GONE
                tvTitle.visibility = View.GONE
                emptyView.visibility = View.GONE
                tvEmptyContent.text = context.getString(R.string.welfare_empty_content).toString()
            }
            mAdapter.setNewInstance(item.welfareGiftList)
        } else if (item.rareGiftList != null) {
            tvTitle.drawableStart(R.drawable.ic_gift_gift_points, DensityUtil.dp2pxInt(5f))
            holder.itemView.visibility = View.VISIBLE
            tvMore.visibility = View.VISIBLE
            // The more link first reports page B01, point B0104, then opens the integral mall.
            tvMore.setOnClickListener {
                //"B01", "B0104" 积分商城
                with(BuryPointUtils) {
                    this@WelfareInfoListAdapter.reportBuryPoint(
                        pageCode = "B01",
                        functionPointCode = "B0104"
                    )
                }
                RouterHelper.Welfare.jump2IntegralMall()
            }
            val layoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, smallMarginPx, 0, 0)
            if (item.rareGiftList.isEmpty()) {
                holder.itemView.visibility = View.GONE
                tvTitle.visibility = View.GONE
                emptyView.visibility = View.GONE
                tvEmptyContent.text = context.getString(R.string.welfare_empty_content).toString()
            }
            mAdapter.setNewInstance(item.rareGiftList)
        }

        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, smallMarginPx, 0, 0)

        // Both lists feed the same adapter type, so the tapped item is read as a GiftInfoList.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter as BaseQuickAdapter<*, *>).getItem(position)
            data as GiftInfoList
            //礼包状态 0：领取 1：已领取
            if (data.state == 0) {
                val traceId = if ((adapter as WelfareGiftInfoItemAdapter).giftListType == 1) {
                    "B0202"
                } else {
                    "B0204"
                }
                with(BuryPointUtils) {
                    this@WelfareInfoListAdapter.reportBuryPoint(
                        pageCode = "B02",
                        functionPointCode = traceId,
                        params = this@WelfareInfoListAdapter.buildReportParams(
                            giftId = data.giftInfoId,
                            giftName = data.giftName,
                            giftType = 1
                        )
                    )
                }
            } else if (data.state == 1) {
                val traceId = if ((adapter as WelfareGiftInfoItemAdapter).giftListType == 1) {
                    "B0203"
                } else {
                    "B0205"
                }
                with(BuryPointUtils) {
                    this@WelfareInfoListAdapter.reportBuryPoint(
                        pageCode = "B02",
                        functionPointCode = traceId,
                        params = this@WelfareInfoListAdapter.buildReportParams(
                            giftId = data.giftInfoId,
                            giftName = data.giftName
                        )
                    )
                }
            }

            // rareGiftType 1 opens the goods detail, 4 opens the box gift detail, and every other
            // value opens the general gift detail.
            when (data.rareGiftType) {
                1 -> RouterHelper.Welfare.jump2GoodsDetail(data.giftInfoId)
                4 -> RouterHelper.Welfare.jump2BoxGiftDetail(data.giftInfoId)
                else -> RouterHelper.Welfare.jump2GiftDetail(data.giftInfoId)
            }
        }
    }
}
