/*
 * Binds one game's download state to data-binding observables for a download list row. On creation
 * it copies starting values from the game, asks the downloader whether the game is installed, and
 * subscribes to the game's live download updates for as long as the given lifecycle allows. The
 * companion binding adapter turns the numeric state and speed into the row's status text.
 */
package com.zx.box.game.vo

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.game.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SizeUtil

data class DownloadListVo(val lifecycleOwner: LifecycleOwner, var game: GameBo) {

    val downloadProgress = ObservableInt(0)
    val downloadSpeed = ObservableLong(0)
    val breakPoint = ObservableLong(0)
    /**
     * The adapter below shows state codes 1 as waiting, 2 as downloading with a speed, 3 as paused
     * and 4 as finished, so the row reads paused until a later step changes it.
     */
    val state = ObservableField<Int>(3)
    val isInstall = ObservableBoolean(false)

    init{
        DownloadKit.observer(game)?.observe(lifecycleOwner) {

            downloadProgress.set(it.progress)
            downloadSpeed.set(it.speed)
            breakPoint.set(it.breakPoint)
            state.set(it.state)

        }

        game.let {
            downloadProgress.set(it.progress)
            breakPoint.set(it.breakPoint)
            downloadSpeed.set(it.speed)
            // Only the downloading state (2) is copied from the game, so any other stored state
            // leaves the starting 3.
            if (it.state == 2) state.set(2)
        }
        //是否安装
        DownloadKit.getStatus(game){
            when(it){
                LocalStatus.LATEST -> isInstall.set(true)
                LocalStatus.NOT_LATEST -> isInstall.set(true)
                LocalStatus.NOT_UPDATED -> isInstall.set(true)
                // A game that is not installed is forced to state 4, which the adapter shows as
                // finished.
                LocalStatus.NOT_INSTALLED -> {
                    state.set(4)
                    isInstall.set(false)
                }
                else -> isInstall.set(false)
            }
        }

        DownloadKit.observer(game)?.observe(lifecycleOwner, Observer {
            state.set(it?.state!!)
        })

    }

    companion object {
        @JvmStatic
        @BindingAdapter("status", "speed")
        fun downloadStatus(textView: AppCompatTextView, state: Int?, speed: Long) {
            // A null state or any code outside 1 to 4 leaves the text unchanged. State 2 shows the
            // downloading label, then a space, then SizeUtil.getSize(speed), then "/s".
            state?.let {
                when (state) {
                    2 -> {
                        textView.text = ResourceUtils.getString(R.string.game_download_downloading) + " " + SizeUtil.getSize(speed) + "/s"
                    }
                    1 -> {
                        textView.text = ResourceUtils.getString(R.string.game_download_waiting)
                    }
                    3 -> {
                        textView.text = ResourceUtils.getString(R.string.game_download_already_pause)
                    }
                    4 -> {
                        textView.text = ResourceUtils.getString(R.string.game_download_finish)
                    }
                }
            }
        }
    }
}
