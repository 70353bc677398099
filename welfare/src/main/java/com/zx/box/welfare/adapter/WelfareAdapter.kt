/*
 * Builds the welfare page as three fixed sections chosen by row position: 0 is limited-time gifts
 * in a vertical list, 1 is game welfare gifts in a horizontal strip, and 2 is points-mall goods in
 * a two-column grid. Each bind reads the matching list from its WelfareVoItem, sets the title,
 * icon and margins, and installs a new child adapter with an empty-view layout and a click
 * handler. The click handlers cast the tapped item to the section's model, report a "B01" event
 * with its fields and route to its page. onViewRecycled clears the child adapter.
 */
package com.zx.box.welfare.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.drawableEnd
import com.zx.box.common.ext.drawableStart
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.model.IntegralMallVo
import com.zx.box.welfare.model.LimitTimeGift
import com.zx.box.welfare.model.WelfareGift
import com.zx.box.welfare.model.WelfareVoItem

class WelfareAdapter : BaseQuickAdapter<WelfareVoItem, BaseViewHolder>(R.layout.welfare_item) {
  override fun convert(holder: BaseViewHolder, item: WelfareVoItem) {
    val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
    val tvMore = holder.getView<LinearLayout>(R.id.tv_more)
    val tvMoreText = holder.getView<AppCompatTextView>(R.id.tv_more_text)
    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
    // The section comes from holder.adapterPosition, not from the item, so the data list is read
    // in the order limited, welfare, mall. A row at position 3 or later matches no branch and is
    // left unchanged.
    when (holder.adapterPosition) {
      0 -> {
        // 限时领取
        tvTitle.text = ResourceUtils.getString(R.string.welfare_limit_get)
        tvTitle.drawableStart(
            R.drawable.ic_gift_limited_black, DensityUtil.dp2pxInt(dpValue = 5f)
        )
        (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, bigMargin, 0, 0)

        tvMoreText.text = ResourceUtils.getString(R.string.welfare_limit_get_tag)
        tvMore.isVisible = item.limitTimeGiftList.isNotEmpty()
        // The listener is cleared because a reused view may still carry the mall section's more
        // listener from position 2.
        tvMore.setOnClickListener(null)

        // A new child adapter is made on every bind, and none is kept between binds.
        val limitAdapter = WelfareLimitAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = limitAdapter
        // 切换时禁止闪烁
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // With no gifts, the empty layout sits flush under the title with a 0 margin; otherwise
        // the list is pushed down 10dp.
        val topMargin = if (item.limitTimeGiftList.isEmpty()) 0 else smallMargin
        (recyclerView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
        // When the list is empty, the child adapter shows this layout instead of rows.
        limitAdapter.setEmptyView(R.layout.welfare_layout_limit_get_empty)
        limitAdapter.setNewInstance(item.limitTimeGiftList)
        limitAdapter.setOnItemClickListener(::onLimitGiftClick)
      }
      1 -> {
        // 游戏福利
        tvTitle.text = ResourceUtils.getString(R.string.welfare_welfare_gift)
        tvTitle.drawableStart(
            R.drawable.ic_gift_gift, DensityUtil.dp2pxInt(dpValue = 5f)
        )
        (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, gapMargin, 0, 0)

        tvMoreText.text = ResourceUtils.getString(R.string.welfare_more)
        // This section never shows the more link, even when it has gifts.
        tvMore.isVisible = false
        tvMore.setOnClickListener(null)

        val welfareGiftAdapter = WelfareGiftAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = welfareGiftAdapter

        // The strip sits 16dp below the title when it has gifts, and 0 when only the empty layout
        // shows.
        val topMargin = if (item.welfareGiftList.isEmpty()) 0 else gapMargin
        (recyclerView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, topMargin, 0, 0)
        welfareGiftAdapter.setEmptyView(R.layout.welfare_layout_welfare_gift_empty)
        welfareGiftAdapter.setNewInstance(item.welfareGiftList)
        welfareGiftAdapter.setOnItemClickListener(::onWelfareGiftClick)
      }
      2 -> {
        // 积分商城
        tvTitle.text = ResourceUtils.getString(R.string.welfare_integral_mall)
        tvTitle.drawableStart(
            R.drawable.ic_gift_mall, DensityUtil.dp2pxInt(dpValue = 5f)
        )
        (tvTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, bigMargin, 0, 0)

        tvMoreText.text = ResourceUtils.getString(R.string.welfare_more)
        tvMore.isVisible = item.integralGifList.isNotEmpty()
        // Only this section puts the arrow icon at the end of the more text, with a 2dp gap.
        tvMoreText.drawableEnd(R.drawable.ic_gift_more, DensityUtil.dp2pxInt(dpValue = 2f))

        tvMore.setOnClickListener(::onIntegralMoreClick)

        val integralMallAdapter = IntegralMallAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The count check keeps repeated binds of this row from stacking another 18dp grid spacing
        // decoration each time.
        if (recyclerView.itemDecorationCount == 0) {
          recyclerView.addItemDecoration(
              GridSpaceItemDecoration(
                  2,
                  DensityUtil.dp2pxInt(dpValue = 18f),
                  DensityUtil.dp2pxInt(dpValue = 18f)
              )
          )
        }
        recyclerView.adapter = integralMallAdapter

        // The grid gets an 18dp top gap only when goods exist; it is always inset 16dp on both
        // sides and ends 26dp above the row's bottom.
        val topMargin = if (item.integralGifList.isEmpty()) 0 else midMargin
        (recyclerView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            gapMargin, topMargin, gapMargin, bigMargin
        )

        integralMallAdapter.setEmptyView(R.layout.welfare_layout_mall_empty)
        integralMallAdapter.setNewInstance(item.integralGifList)
        integralMallAdapter.setOnItemClickListener(::onIntegralMallItemClick)
      }
    }
  }

  // A row put aside drops its section's list adapter (the limited gifts stop their timers); a
  // row shown again is bound again and gets a new one.
  override fun onViewRecycled(holder: BaseViewHolder) {
    super.onViewRecycled(holder)
    holder.getViewOrNull<RecyclerView>(R.id.recyclerView)?.adapter = null
  }

  private fun onLimitGiftClick(
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
  ) {
    // The cast relies on the position-0 child adapter holding LimitTimeGift items from
    // limitTimeGiftList.
    val limitGift = adapter.getItem(position) as LimitTimeGift
    // with brings BuryPointUtils' extension functions into scope, and this@WelfareAdapter makes
    // the outer adapter the receiver rather than BuryPointUtils.
    with(BuryPointUtils) {
      this@WelfareAdapter.reportBuryPoint(
          "B01", "B0102", params = this@WelfareAdapter.buildReportParams(
              giftId = limitGift.giftInfoId,
              giftName = limitGift.giftName,
              giftBeginTime = limitGift.beginTime
          )
      )
    }
    // Only the gift id is passed here, unlike the record screen's default route, which also passes
    // a type and a receive time.
    RouterHelper.Welfare.jump2GiftDetail(limitGift.giftInfoId)
  }

  private fun onWelfareGiftClick(
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
  ) {
    val welfareGift = adapter.getItem(position) as WelfareGift
    with(BuryPointUtils) {
      this@WelfareAdapter.reportBuryPoint(
          "B01", "B0103", params = this@WelfareAdapter.buildReportParams(
              gameId = welfareGift.gameId,
              gameName = welfareGift.giftName
          )
      )
    }
    // Routing is by game, so the tap opens the gift list for welfareGift.gameId rather than a
    // single gift.
    RouterHelper.Welfare.jump2GiftInfoList(welfareGift.gameId)
  }

  /**
   * This is the listener for the mall section's more link, and it does not read its view argument.
   */
  private fun onIntegralMoreClick(view: View) {
    with(BuryPointUtils) { this@WelfareAdapter.reportBuryPoint("B01", "B0106") }
    RouterHelper.Welfare.jump2IntegralMall()
  }

  private fun onIntegralMallItemClick(
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
  ) {
    val integralMall = adapter.getItem(position) as IntegralMallVo
    with(BuryPointUtils) {
      // Mall item reports carry giftType = 2 together with the item's id and name.
      this@WelfareAdapter.reportBuryPoint(
          "B01", "B0105", params = this@WelfareAdapter.buildReportParams(
              giftId = integralMall.giftInfoId,
              giftName = integralMall.giftName,
              giftType = 2
          )
      )
    }
    RouterHelper.Welfare.jump2GoodsDetail(integralMall.giftInfoId)
  }

  /**
   * These pixel margins are computed once, when the adapter is constructed; convert runs later, so
   * they are ready even though they are declared last.
   */
  private val bigMargin = DensityUtil.dp2pxInt(dpValue = 26f)
  private val midMargin = DensityUtil.dp2pxInt(dpValue = 18f)
  private val gapMargin = DensityUtil.dp2pxInt(dpValue = 16f)
  private val smallMargin = DensityUtil.dp2pxInt(dpValue = 10f)

}
