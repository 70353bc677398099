package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemGame2RecentlyBinding

class RecentlyGameAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_game2_recently) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameItemGame2RecentlyBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        binding?.executePendingBindings()
    }
}
