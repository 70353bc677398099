package com.zx.box.game.ui.wiget

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableLong
import com.box.module_event.BoxBusCommonEventISubject
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zx.box.base.ext.scope
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.game.R
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.MyVideoAllCallBack
import com.zx.box.log.BLog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.delay

/**
 * Video player for the game detail page. The top bar stays hidden in every UI state, and plays are
 * reported with the game id and getVideoType().
 */
open class DetailVideoView : StandardGSYVideoPlayer {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Assigned in init(). setUpGame and the completion callback both read it, so they depend on
     * init() having run.
     */
    lateinit var mGameId: ObservableLong
    var mGameName: String = ""
    var gamePlayTag = ""
    var resumeTime = 0L

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // Hidden after super, so this hide wins over anything the base state change shows.
        setViewShowState(mTopContainer, INVISIBLE)
        val ll = mThumbImageViewLayout.parent as ViewGroup
        // Complete clears the thumbnail backgrounds, while normal and preparing paint them black.
        // Each state sets both views so no colour is carried over from the previous state.
        ll.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    public override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mTopContainer, INVISIBLE)
        val ll = mThumbImageViewLayout.parent as ViewGroup
        ll.setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    public override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    public override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    public override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    public override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mTopContainer, INVISIBLE)
        val ll = mThumbImageViewLayout.parent as ViewGroup
        ll.setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    open fun hideTopContainer() {
        mTopContainer.visibility = GONE
    }

    /**
     * ADJUST_MUTE needs API 23. This changes the device-wide music stream, not just this player.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun mute() {
        BLog.debug("设置静音")
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

    override fun onPrepared() {
        super.onPrepared()
        // Sound stays muted while the video plays inline
        GSYVideoManager.instance().setNeedMute(!isIfCurrentIsFullscreen())
    }

    override fun startPlayLogic() {
        // Inline playback on API 23+ mutes the music stream, starts the video, then unmutes after
        // 2000 ms inside the same coroutine.
        scope {
            if (!isIfCurrentIsFullscreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mute()
            }
            super.startPlayLogic()
            if (!isIfCurrentIsFullscreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                delay(2000)
                unmute()
            }
        }
    }

    open fun bindFullscreenButton() {
        // Entering fullscreen turns the player's mute off and locks landscape.
        fullscreenButton.setOnClickListener { startWindowFullscreen(context, false, true)
            GSYVideoManager.instance().setNeedMute(false)
            setLockLand(true) }
    }

    public override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    /**
     * The game fields are set before setUp so that callbacks fired afterwards see this game.
     * Returns the result of super.setUp.
     */
    fun setUpGame(gameId: Long, gameName: String, url: String?, cacheWithPlay: Boolean, title: String?, playTag: String):Boolean {
        BLog.debug("gameName=$gameName gameId=$gameId url=$url")
        this.mGameId.set(gameId)
        this.mGameName = gameName
        this.gamePlayTag = playTag
        return super.setUp(url, cacheWithPlay, title)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun unmute() {
        BLog.debug("取消静音")
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
    }

    public override fun init(context: Context?) {
        super.init(context)
        setBottomProgressBarDrawable(ResourceUtils.getDrawable(R.drawable.game_video_pb))
        setBottomShowProgressBarDrawable(ResourceUtils.getDrawable(R.drawable.game_video_pb),
            ResourceUtils.getDrawable(R.drawable.game_video_pb_thumb))

        backButton.visibility = GONE
        fullscreenButton.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setPadding(0, 0, 0, 0)
            // This cast requires the fullscreen button's parent to be a LinearLayout. The button
            // becomes a 16dp square with a 12dp end margin.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(0, 0, DensityUtil.dp2pxInt(12f), 0)
                width = DensityUtil.dp2pxInt(16f)
                height = DensityUtil.dp2pxInt(16f)
            }
        }

        setEnlargeImageRes(R.drawable.game_ic_video_fullscreen)
        setShrinkImageRes(R.drawable.game_ic_video_quit_fullscreen)
        bindFullscreenButton()

        isAutoFullWithSize = true
        isShowFullAnimation= true

        // Placeholder id until setUpGame sets the real one.
        mGameId = ObservableLong(1)
        setVideoAllCallBack(MyVideoAllCallBack(
            onPrepare = {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).PREPARE_PLAY_EVENT().post(gamePlayTag)
            },
            onComplete = { duration ->
                // 上报游戏Id、视频时长 duration 、埋点事件名

                BLog.debug("getDuration()=" + getDuration() / 1000 + " duration=" + duration)

                with(BuryPointUtils) {
                    // E2001
                    this@DetailVideoView.reportBuryPoint("E20", "E2001", params = this@DetailVideoView.buildReportParams(gameId = mGameId.get(), duration = duration, videoType = getVideoType()))

                    // A0111
                    if (duration >= getDuration()/1000) {
                        // getDuration() is in milliseconds and integer-divided to seconds. For
                        // example, 65400 ms becomes 65, so a reported duration of 65 or more also
                        // sends A0111. E2001 is always sent.
                        this@DetailVideoView.reportBuryPoint("E20", "A0111", params = this@DetailVideoView.buildReportParams(gameId = mGameId.get(), duration = duration, videoType = getVideoType()))
                    }
                }
            },
        ))
    }

    /**
     * Sent as videoType in both completion reports. Subclasses override it.
     */
    open fun getVideoType():Int = 1
}
