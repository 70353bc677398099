/*
 * Shows a game's detail video in a customized GSY standard player. It hides the top bar in every
 * UI state, restyles the progress bar and the fullscreen button, and reports how long the video
 * was watched. setUp stores the game id, name and play tag, then passes the URL to the parent.
 * init runs during construction and installs a callback that posts a start event with the play tag
 * and reports the watched duration using the stored id and getVideoType. Inline playback starts
 * muted, while the fullscreen button turns the sound back on.
 */
package com.zx.box.common.widget

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.databinding.ObservableLong

import com.box.module_event.BoxBusCommonEventISubject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zx.box.base.ext.scope
import com.zx.box.bus.api.BoxBus
import com.zx.box.game.MyVideoAllCallBack
import com.zx.box.common.R
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog

import kotlinx.coroutines.delay

open class DetailVideoView : StandardGSYVideoPlayer {

    /**
     * Assigned in init, which the parent constructor runs, so it already exists when setUp writes
     * the real id. Both duration reports read it.
     */
    lateinit var mGameId: ObservableLong

    var resumeTime = 0L

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Acts on the device-wide music stream, so muting it here also silences other audio.
     */
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    var mGameName = ""
    /**
     * Sent as the payload of the start-of-play event posted from the callback set in init.
     */
    var gamePlayTag = ""

    /**
     * ADJUST_MUTE and ADJUST_UNMUTE exist only from API 23. That is why both helpers carry this
     * annotation and startPlayLogic checks the SDK level before calling them.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun muteMediaVolume() {
        BLog.d("设置静音")
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun unMuteMediaVolume() {
        BLog.d("取消静音")
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
    }

    /**
     * Records the id, name and tag before delegating, so the callback sees them once playback
     * starts. It returns the parent's result unchanged.
     */
    fun setUp(
        gameId: Long = 0,
        gameName: String,
        url: String?,
        cacheWithPlay: Boolean,
        title: String?,
        playTag: String
    ): Boolean {
        BLog.d("gameName=${gameName} gameId=${gameId} url=$url")
        mGameId.set(gameId)
        mGameName = gameName
        gamePlayTag = playTag
        return super.setUp(url, cacheWithPlay, title)
    }

    /**
     * After completion, the thumbnail area and its parent turn transparent. The normal and
     * preparing states paint both black instead.
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // Every state override hides the top container again after the parent has shown its
        // widgets.
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.transparent
            )
        )
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    open fun hideTopContainerBg(){
        mTopContainer.visibility = View.GONE
    }


    /**
     * Sent as videoType in both duration reports. Subclasses can override it.
     */
    open fun getVideoType() = 1 // 视频类型

    override fun init(context: Context?) {
        super.init(context)
        setBottomProgressBarDrawable(ResourceUtils.getDrawable(R.drawable.game_video_pb))
        setBottomShowProgressBarDrawable(
            ResourceUtils.getDrawable(R.drawable.game_video_pb),
            ResourceUtils.getDrawable(R.drawable.game_video_pb_thumb)
        )
        backButton.visibility = View.GONE

        //放大图片按钮适配
        val fullscreenButton = fullscreenButton
        fullscreenButton.scaleType = ImageView.ScaleType.FIT_XY
        // The cast requires the fullscreen button's parent to be a LinearLayout. The button gets a
        // 16dp size, a 12dp right margin and no padding.
        val rl = fullscreenButton.layoutParams as LinearLayout.LayoutParams
        rl.setMargins(
            0, 0,
            DensityUtil.dp2pxInt(12f), 0
        )
        rl.width = DensityUtil.dp2pxInt(16f)
        rl.height = DensityUtil.dp2pxInt(16f)
        fullscreenButton.layoutParams = rl
        fullscreenButton.setPadding(0, 0, 0, 0)

        setEnlargeImageRes(R.drawable.game_ic_video_fullscreen)
        setShrinkImageRes(R.drawable.game_ic_video_quit_fullscreen)

        // Replaces the button's default click handling. The method is open, so subclasses can
        // change it.
        setFullScreenPlay()

        //是否根据视频尺寸自动选择旋转横屏或者竖屏播放
        setAutoFullWithSize(true)

        setShowFullAnimation(true)

        mGameId = ObservableLong(1)
        setVideoAllCallBack(MyVideoAllCallBack({
            // 开始播放回调
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .PREPARE_PLAY_EVENT()
                .post(gamePlayTag)
        }, {
            // The second callback receives the watched duration, which is compared below with the
            // total length in whole seconds.
            BLog.d("getDuration()=${getDuration() / 1000} duration=$it")
            with(BuryPointUtils) {
                this@DetailVideoView.reportBuryPoint(
                    "E20",
                    "E2001",
                    params = this@DetailVideoView.buildReportParams(
                        gameId = mGameId.get(),
                        duration = it,
                        videoType = getVideoType()
                    )
                )

                // Integer division truncates: a 65,400 ms video gives 65, so a watched duration of
                // 65 or more also sends the second report.
                if (it >= getDuration() / 1000) {
                    this@DetailVideoView.reportBuryPoint(
                        "E20",
                        "A0111",
                        params = this@DetailVideoView.buildReportParams(
                            gameId = mGameId.get(),
                            duration = it,
                            videoType = getVideoType()
                        )
                    )
                }
            }
        }))
    }

    override fun onPrepared() {
        super.onPrepared()
        // Inline playback is prepared muted, and fullscreen playback keeps its sound.
        GSYVideoManager.instance().setNeedMute(!isIfCurrentIsFullscreen)
    }

    open fun setFullScreenPlay() {
        // 点击按钮照样全屏
        fullscreenButton.setOnClickListener {
            // Opens fullscreen, then unmutes the player and sets isLockLand.
            startWindowFullscreen(context, false, true)
            GSYVideoManager.instance().setNeedMute(false)
            isLockLand = true
        }
    }


    override fun startPlayLogic() {
        // delay suspends inside this block. The device stream stays muted for 2000 ms after the
        // parent starts playback, then sound returns. Fullscreen playback and devices below API 23
        // skip both steps.
        scope {
            // 非全屏时起播先静音，2 秒后恢复
            if (!isIfCurrentIsFullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                muteMediaVolume()
            }
            super.startPlayLogic()
            if (!isIfCurrentIsFullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                delay(2000)
                unMuteMediaVolume()
            }
        }
    }
}
