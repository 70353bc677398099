/*
 * Lists games as horizontal video cards and keeps per-row playback state in showPlayMap, keyed by
 * layout position. convert makes a fresh VideoPlayVo for the row, sets its isWifi from the current
 * network type, sets up the player and a click that opens the game detail, then hands the state's
 * observables to the binding. When the player reports state 2, onVideoStateChanged seeks to the
 * row's seekSec, using lastSeekToSec so the same point is not sought twice.
 */
package com.zx.box.game.adapter

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.GameVideoView
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.game.databinding.Game2HorVideoItemListBinding
import com.zx.box.game.ext.setImageView

class Game2HorVideoListAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_2_hor_video_item_list) {
    companion object {
        /**
         * The view argument is not read; only the game id is passed, with 0 when it is null.
         */
        private fun jumpToGameDetail(gameVo: GameVo, view: View) {
            RouterHelper.Game.jump2GameDetail(gameVo.id ?: 0)
        }

        private fun onVideoStateChanged(
            adapter: Game2HorVideoListAdapter,
            holder: BaseViewHolder,
            thisApply: GameVideoView,
            i: Int,
        ) {
            // state 2: resume from the recorded seek position
            if (i == 2) {
                //取数据
                if ((adapter.showPlayMap[holder.layoutPosition]?.seekSec ?: 0) > 1000) {
                    // Seeks only when seekSec is above 1000 and differs from the last value
                    // sought: seekSec 5000 with lastSeekToSec 0 seeks to 5000 and records it, and
                    // a repeated state 2 with seekSec still 5000 does nothing.
                    if ((adapter.showPlayMap[holder.layoutPosition]?.lastSeekToSec ?: 0)
                        != (adapter.showPlayMap[holder.layoutPosition]?.seekSec ?: 0)
                    ) {
                        adapter.showPlayMap[holder.layoutPosition]?.lastSeekToSec =
                            adapter.showPlayMap[holder.layoutPosition]?.seekSec ?: 0
                        thisApply.seekTo(
                            adapter.showPlayMap[holder.layoutPosition]?.seekSec ?: 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Keyed by layoutPosition, so an entry belongs to a row slot rather than to a game, and
     * onVideoStateChanged reads it by the same key.
     */
    var showPlayMap: HashMap<Int, VideoPlayVo> = HashMap()

    class VideoPlayVo {
        var isVideoPause = ObservableBoolean(true)
        var isWifi = ObservableBoolean(true)
        var seekSec: Long = 0
        var lastSeekToSec: Long = 0
    }

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: Game2HorVideoItemListBinding? = DataBindingUtil.bind(holder.itemView)
        // The item is wrapped in an ObservableField because the binding's item variable is
        // assigned that type below.
        val tmpSet = ObservableField<GameVo>()
        // A new VideoPlayVo replaces any earlier one for this position, so every rebind starts
        // with seekSec and lastSeekToSec at 0 and isVideoPause true.
        showPlayMap[holder.layoutPosition] = VideoPlayVo()

        // The network type is read once per bind, so isWifi does not follow network changes while
        // the row stays bound.
        val info = ConnectivityManager.get(context).networkStatus
        if (info.type == ConnectivityManager.NetworkType.TYPE_WIFI) {
            showPlayMap[holder.layoutPosition]?.isWifi?.set(true)
        } else {
            showPlayMap[holder.layoutPosition]?.isWifi?.set(false)
        }

        tmpSet.set(item)

        tmpSet.get()?.let {
            val listImgUrl = it.listImg ?: it.coverImg
            binding?.videoPlayer?.apply {
                // Inside this lambda, this is the GameVideoView and it is the player state number,
                // not the game.
                setGSYStateUiListener {
                    onVideoStateChanged(this@Game2HorVideoListAdapter, holder, this, it)
                }
                setImageView(context, listImgUrl)
                setUp(
                    it.id ?: 0,
                    it.name ?: "",
                    it.bannerVideoUrl,
                    true,
                    "",
                    it.playTagStr
                )
                val dp15 = DensityUtil.dp2pxInt(dpValue = 15f)
                setCornerRadius(dp15, dp15)
            }
            binding?.bannerContainer?.setOnClickListener { view ->
                jumpToGameDetail(it, view)
            }
        }
        // The binding receives the same observable instances stored in the map, so later set calls
        // on them update the view.
        binding?.isVideoPause = showPlayMap[holder.layoutPosition]?.isVideoPause
        binding?.isWifi = showPlayMap[holder.layoutPosition]?.isWifi
        binding?.item = tmpSet
        binding?.executePendingBindings()
    }
}
