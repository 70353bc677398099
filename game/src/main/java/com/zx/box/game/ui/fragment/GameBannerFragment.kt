/*
 * Shows one game's banner as a video player with a cover image, and opens the game's detail page
 * when the banner is tapped. The game comes in through the arguments bundle from newInstance and
 * is bound to the layout in initView, together with the videoPause and isWifi flags. play(),
 * pause() and reset() share firstPlay, paused and playPosition, so a later play() resumes from the
 * saved position instead of starting over. onResume and connectivity events call play() only when
 * the network is Wi-Fi.
 */
package com.zx.box.game.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.connectivity.NetworkStatus
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFragmentBannerBinding
import com.zx.box.game.ext.setImageView
import kotlinx.coroutines.delay

class GameBannerFragment : BaseFragment<GameFragmentBannerBinding>() {

    // 播放位置
    private var playPosition: Long = 0
    /**
     * Position most recently passed to seekTo by the state listener, so the same saved position is
     * not sought again on every PLAYING report.
     */
    private var lastSeekPosition: Long = 0

    // 记录resume、pause
    private var paused = false
    /**
     * Notified at the start of every play() call, before the player starts or resumes.
     */
    private var startPlayListener: OnStartPlayListener? = null
    fun setOnStartPlayListener(listener: OnStartPlayListener){
        startPlayListener = listener
    }

    companion object {
        fun newInstance(game: GameVo): GameBannerFragment {
            val fragment = GameBannerFragment()
            val bundle = Bundle()
            bundle.putParcelable("game", game)
            fragment.arguments = bundle
            return fragment
        }
    }

    var game = ObservableField<GameVo>()
    var videoPause = ObservableBoolean(false)
    var isWifi = ObservableBoolean(true)

    // 视频是否是初次播放
    private var firstPlay = true
    /**
     * The first call starts the player from scratch, and later calls seek to the playPosition
     * saved by pause() or reset() and resume. isIgnoreNetwork is passed only on that first start,
     * so it has no effect on resumes.
     */
    fun play(isIgnoreNetwork: Boolean = false) {
        paused = false
        startPlayListener?.play()
        if (firstPlay) {
            mBinding.videoPlayer.play(true, isIgnoreNetwork, true)
            firstPlay = false
        } else {
            mBinding.videoPlayer.setSeekTo(playPosition)
            mBinding.videoPlayer.onVideoResume()
        }
        videoPause.set(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.item = game
        mBinding.videoPause = videoPause
        mBinding.isWifi = isWifi
        game.set(arguments?.getParcelable("game"))
        game.get()?.let { item ->
            val coverUrl = item.listImg ?: item.coverImg
            val player = mBinding.videoPlayer
            // When the player reports PLAYING and the saved position is over 1000, seek there once
            // more. For example, pausing at 12000 gives one seekTo(12000), and later PLAYING
            // reports skip it because lastSeekPosition is already 12000. Saved positions of 1000
            // or less are never sought here.
            player.setGSYStateUiListener { state: Int ->
                if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                    if (playPosition > 1000) {
                        if (lastSeekPosition != playPosition) {
                            lastSeekPosition = playPosition
                            mBinding.videoPlayer.seekTo(playPosition)
                        }
                    }
                }
            }
            player.setImageView(player.context, coverUrl);
            // A missing id or name falls back to 0 or an empty string.
            player.setUp(
                item.id ?: 0,
                item.name ?: "",
                item.bannerVideoUrl,
                true,
                "",
                item.playTagStr
            )
            player.setCornerRadius(DensityUtil.dp2pxInt(dpValue = 15f), DensityUtil.dp2pxInt(dpValue = 15f))
            mBinding.bannerContainer.setOnClickListener {
                RouterHelper.Game.jump2GameDetail(item.id ?: 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared GSYVideoManager, not only this fragment's
        // player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        pause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // The flags follow the current network type straight away, so the paused state shows off
        // Wi-Fi before any playback decision is made.
        val status = ConnectivityManager.get(context).networkStatus
        if (status.type == ConnectivityManager.NetworkType.TYPE_WIFI) {
            videoPause.set(false)
            isWifi.set(true)
        } else {
            videoPause.set(true)
            isWifi.set(false)
        }
        // After a 500 ms delay the network is checked again, and play() is called only if it is
        // still Wi-Fi.
        scopeIo{
            delay(500)
            if (ConnectivityManager.get(context).isWifi()) {
                scope { play() }
            }
        }
    }

    fun pause() {
        // Repeated calls are ignored until play() or onResume clears paused.
        if (paused) return
        paused = true
        mBinding.videoPlayer.onVideoPause()
        videoPause.set(true)
        // Before the first start there is no position to save, so playPosition keeps its old
        // value.
        if (firstPlay) return
        playPosition = mBinding.videoPlayer.currentPositionWhenPlaying
    }

    fun reset() {
        // Does nothing until the video has started once. After that, the next play() starts from
        // scratch again, and the position is saved here only if pause() has not already saved it.
        if (firstPlay) return
        firstPlay = true
        if (paused){
            return
        }
        playPosition = mBinding.videoPlayer.currentPositionWhenPlaying
        videoPause.set(true)
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_banner
    }

    override fun setEvent() {
        super.setEvent()
        BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
            .CONNECTIVITY_EVENT()
            .observe(this) { networkStatus: NetworkStatus ->
                if (networkStatus.type == ConnectivityManager.NetworkType.TYPE_WIFI) {
                    // A Wi-Fi event that arrives while the fragment is not resumed is ignored, so
                    // pages in the background do not start playing.
                    if (!isResumed) return@observe
                    play()
                } else if (GSYVideoManager.instance().isPlaying && GSYVideoManager.instance().playTag == mBinding.videoPlayer.playTag) {
                    videoPause.set(false)
                } else {
                    videoPause.set(true)
                }
            }
        mBinding.ivBannerVideoPlay.setOnClickListener {
            // A tap on the button starts playback even off Wi-Fi, because play(true) passes
            // isIgnoreNetwork on a first start.
            if (videoPause.get()){
                play(true)
            }else {
                pause()
            }
        }
    }

    fun interface OnStartPlayListener {
        fun play()
    }
}
