/*
 * Binds each GameVo to the recommendation row layout via data binding and passes it to the row's
 * download button.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemGame2RecommendBinding

class RecommendGameAdapter :
  BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_game2_recommend) {

  override fun convert(holder: BaseViewHolder, item: GameVo) {
    val binding = DataBindingUtil.bind<GameItemGame2RecommendBinding>(holder.itemView)
    binding?.item = item
    binding?.btnDownload?.bindGameVo(item)
    // Applies bindings immediately so a recycled row does not briefly show the previous game.
    binding?.executePendingBindings()
  }
}
