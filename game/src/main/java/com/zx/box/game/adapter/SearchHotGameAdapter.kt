/*
 * Binds each hot-search game row from its item and shows its rank, counted from one by the row's
 * adapter position.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemSearchHotBinding
import com.zx.box.game.vo.HotSearchGameVo

class SearchHotGameAdapter() : BaseQuickAdapter<HotSearchGameVo, BaseViewHolder>(R.layout.game_item_search_hot) {
    override fun convert(holder: BaseViewHolder, item: HotSearchGameVo) {
        val binding = DataBindingUtil.bind<GameItemSearchHotBinding>(holder.itemView)
        binding?.setItem(item)
        // Position 4 shows "5"; the first three positions clear this text again below.
        binding?.tvOrder?.text = "${holder.adapterPosition + 1}"
        // the first three places show a medal image instead of a number
        when (holder.adapterPosition) {
            0 -> {
                binding?.tvOrder?.text = ""
                binding?.ivOrder?.setImageResource(R.drawable.img_signin_no1)
            }
            1 -> {
                binding?.tvOrder?.text = ""
                binding?.ivOrder?.setImageResource(R.drawable.img_signin_no2)
            }
            2 -> {
                binding?.tvOrder?.text = ""
                binding?.ivOrder?.setImageResource(R.drawable.img_signin_no3)
            }
            else -> binding?.ivOrder?.setImageDrawable(null)
        }
        // Applies the item binding at once so the row is complete before it is drawn.
        binding?.executePendingBindings()
    }
}
