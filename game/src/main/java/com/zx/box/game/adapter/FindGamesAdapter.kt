/*
 * Shows game banner cards, each with a video player, a cover image and a rounded icon. playVideo
 * records which position should play and redraws that row. convert sets up the player of every row
 * but starts playback only in the row whose adapter position equals the recorded position.
 */
package com.zx.box.game.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.CornerType
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.GameVideoView
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemBannerBinding
import com.zx.box.game.ext.setImageView

class FindGamesAdapter(
    data: MutableList<GameVo> = arrayListOf(),
) : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_banner, data) {

    /**
     * -1 matches no row, so no video starts until playVideo is called.
     */
    private var currentPosition: Int = -1
    private var currentShow = false
    fun playVideo(position: Int) {
        currentPosition = position
        notifyItemChanged(position)
    }

    fun setCurrentShow(currentShow: Boolean) {
        this.currentShow = currentShow
    }

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameItemBannerBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        val videoPlayer = holder.getView<GameVideoView>(R.id.video_player)
        // listImg is preferred, and coverImg is used when it is null.
        videoPlayer.setImageView(
            holder.itemView.context,
            item.listImg ?: item.coverImg,
            true,
            CornerType.TOP
        )
        // A null id or name falls back to 0 or empty text, so setUp always receives values.
        videoPlayer.setUp(
            item.id ?: 0,
            item.name ?: "",
            item.video,
            true,
            "",
            item.playTagStr
        )
        // Only the requested row plays; playVideo redraws only the new position, so a row that
        // played before keeps its last bound state until it is rebound.
        if (holder.adapterPosition == currentPosition) {
            videoPlayer.setPlayTag(item.playTagStr)
            videoPlayer.play(true)
        }
        val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_icon)
        // The icon corner radius is 8 dp converted to pixels for this device.
        ivIcon.loadRoundSquare(
            url = ImageUrl(item.icon),
            context = context,
            imageSquareRound = SquareRoundVo(DensityUtil.dp2pxInt(context, 8f), 0),
            scaleType = ImageView.ScaleType.CENTER_CROP
        )
    }
}
