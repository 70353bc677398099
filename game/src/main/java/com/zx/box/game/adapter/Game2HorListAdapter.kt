package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.Game2HorItemListBinding

class Game2HorListAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_2_hor_item_list) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: Game2HorItemListBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        binding?.btnDownload?.bindGameVo(item)
        binding?.executePendingBindings()
    }
}
