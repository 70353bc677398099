/*
 * Binds liked-game rows: each item goes to the layout's binding and to its download button, and
 * the game name is colored with textColorResId. A PointData given to the constructor is attached
 * to each row's button before the game is bound; when it is null, no point data is set.
 */
package com.zx.box.game.adapter

import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemLikeGameBinding

class LikeGameAdapter(
    val point: DownloadButton.PointData? = null,
    @ColorRes var textColorResId: Int = R.color.cl_323238,
) :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_like_game) {

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameItemLikeGameBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        if (point != null) {
            binding?.btnDownload?.setUpBuryPoint(point)
        }
        binding?.btnDownload?.bindGameVo(item)

        holder.setTextColor(R.id.tv_game_name, ResourceUtils.getColor(textColorResId))
        // Applies the pending binding changes immediately rather than on the next frame, so the
        // row is complete when it is shown.
        binding?.executePendingBindings()
    }
}
