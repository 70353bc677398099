/*
 * Shows gift receive records in groups, one row per GiftReceiveRecordGroup, and each row holds its
 * own nested list. convert hands the group to the row's data binding. It also gives the nested
 * RecyclerView a new GiftRecordItemAdapter and a vertical LinearLayoutManager. A tap on a nested
 * record goes to onRecordClick, which reports the tap and picks a detail page from the record's
 * rareGiftType.
 */
package com.zx.box.welfare.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftRecordBinding
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.GiftReceiveRecordGroup

class GiftRecordAdapter :
    BaseQuickAdapter<GiftReceiveRecordGroup, BaseViewHolder>(R.layout.welfare_item_gift_record) {
  override fun convert(holder: BaseViewHolder, item: GiftReceiveRecordGroup) {
    val binding = DataBindingUtil.bind<WelfareItemGiftRecordBinding>(holder.itemView)
    binding?.data = item
    binding?.rcv?.run {
      val itemAdapter = GiftRecordItemAdapter()
      // The lambda closes over this row's itemAdapter, so the tap is reported against the nested
      // adapter rather than this outer one.
      itemAdapter.setOnItemClickListener { adapter, view, position ->
        onRecordClick(itemAdapter, adapter, view, position)
      }
      adapter = itemAdapter
      layoutManager = LinearLayoutManager(context)
    }
    // Applies the binding now instead of on the next frame, so the row is filled before
    // RecyclerView measures it.
    binding?.executePendingBindings()
  }

  private fun onRecordClick(
      itemAdapter: GiftRecordItemAdapter,
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
  ) {
    // position indexes the nested adapter's data, not this adapter's list of groups.
    val record = adapter.getItem(position) as GiftReceiveRecord
    with(BuryPointUtils) { itemAdapter.reportBuryPoint("E09", "E0901") }
    // 1 跳转商品详情，4 跳转宝箱礼包详情，其余跳转礼包详情
    when (record.rareGiftType) {
      4 -> {
        RouterHelper.Welfare.jump2BoxGiftDetail(record.giftInfoId)
      }
      1 -> {
        RouterHelper.Welfare.jump2GoodsDetail(record.giftInfoId)
      }
      else -> {
        // Every type other than 1 and 4, for example 0 or 2, lands here, and only this route also
        // passes 1 and the record's receiveTime.
        RouterHelper.Welfare.jump2GiftDetail(
            record.giftInfoId,
            1,
            record.receiveTime
        )
      }
    }
  }
}
