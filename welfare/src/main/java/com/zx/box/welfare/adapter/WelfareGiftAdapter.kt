/*
 * Binds each WelfareGift to its card through data binding. Only the first card in the horizontal
 * strip gets a 16dp start margin on its avatar.
 */
package com.zx.box.welfare.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftPackBinding
import com.zx.box.welfare.model.WelfareGift

class WelfareGiftAdapter : BaseQuickAdapter<WelfareGift, BaseViewHolder>(R.layout.welfare_item_gift_pack) {
  override fun convert(holder: BaseViewHolder, item: WelfareGift) {
    val binding = DataBindingUtil.bind<WelfareItemGiftPackBinding>(holder.itemView)
    binding?.data = item
    // getItemPosition finds the item's index in the data: index 0 gets 16dp and every other card
    // gets 0, which also clears a margin left on a reused view.
    binding?.ivAvatar?.run {
      (this.layoutParams as ConstraintLayout.LayoutParams).marginStart =
          if (getItemPosition(item) == 0) avatarMargin.toInt() else 0
    }
    binding?.executePendingBindings()
  }

  /**
   * Held as a float from DensityUtil and truncated to Int where it is applied.
   */
  private val avatarMargin = DensityUtil.dp2px(dpValue = 16f)
}
