/*
 * Video player view built on StandardGSYVideoPlayer. init restyles the progress bars, hides the
 * back button, shrinks the fullscreen button and binds its click to a landscape fullscreen. Every
 * UI-state override first runs the base behaviour. Then it shows the top container only in
 * fullscreen. The completed, normal and preparing states also colour the thumbnail layout and its
 * parent. It also carries a resume time, a game name and an observable game id for callers.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ObservableLong
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils

/**
 *  类描述 视频播放器
 */
open class CommonVideoView : StandardGSYVideoPlayer {

    /**
     * 上次播放的记录
     */
    var resumeTime: Long = 0

    /**
     * 游戏名
     */
    var mGameName: String = ""

    /**
     * 游戏 id
     */
    lateinit var mGameId: ObservableLong

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Sets up the player's look and behaviour and assigns mGameId, the lateinit field that must
     * not be read before this runs.
     */
    override fun init(context: Context) {
        super.init(context)
        // The same bar drawable is used for the hidden-controls progress bar and for the visible
        // seek bar, which also gets a thumb.
        setBottomProgressBarDrawable(ResourceUtils.drawable(R.drawable.game_video_pb))
        setBottomShowProgressBarDrawable(
            ResourceUtils.drawable(R.drawable.game_video_pb),
            ResourceUtils.drawable(R.drawable.game_video_pb_thumb)
        )
        backButton.visibility = GONE
        fullscreenButton.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setPadding(0, 0, 0, 0)
            (this.layoutParams as LinearLayout.LayoutParams).run {
                // The cast requires the button to sit in a LinearLayout, or it throws
                // ClassCastException. The button gets a 12dp right margin and a 16dp square size.
                setMargins(0, 0, DensityUtil.dp2pxInt(dpValue = 12f), 0)
                width = DensityUtil.dp2pxInt(dpValue = 16f)
                height = DensityUtil.dp2pxInt(dpValue = 16f)
                // The params are assigned back so the view lays itself out again with the new size
                // and margin.
                this@apply.layoutParams = this
            }

        }

        // Separate icons for entering and leaving fullscreen.
        setEnlargeImageRes(R.drawable.game_ic_video_fullscreen)
        setShrinkImageRes(R.drawable.game_ic_video_quit_fullscreen)
        bindFullscreenClick()
        isAutoFullWithSize = true
        isShowFullAnimation = true
        mGameId = ObservableLong(1)
    }

    /**
     * Open so subclasses can replace what the fullscreen button does.
     */
    open fun bindFullscreenClick() {
        fullscreenButton.setOnClickListener {
            startWindowFullscreen(context, true, true)
            // The landscape settings are applied right after fullscreen starts.
            setLockLand(true)
            setOnlyRotateLand(true)
        }
    }

    /**
     * 播放完成
     */
    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // The top bar is shown only in fullscreen; INVISIBLE keeps its space in the layout.
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
        (mThumbImageViewLayout.parent as ViewGroup)
            .setBackgroundColor(ResourceUtils.color(R.color.transparent))
        // On completion the thumbnail layout and its parent become transparent, while the normal
        // and preparing states turn them black.
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.color(R.color.transparent))
    }

    /**
     * 未开始播放的
     */
    override fun changeUiToNormal() {
        // Before playback, the thumbnail area gets a black background.
        super.changeUiToNormal()
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
        (mThumbImageViewLayout.parent as ViewGroup)
            .setBackgroundColor(ResourceUtils.color(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.color(R.color.black))
    }

    /**
     * 播发器暂停
     */
    override fun changeUiToPauseShow() {
        // Pausing applies the same fullscreen-only rule to the top bar.
        super.changeUiToPauseShow()
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
    }

    /**
     * 播放中
     */
    override fun changeUiToPlayingBufferingShow() {
        // Buffering during playback uses the same top-bar rule.
        super.changeUiToPlayingBufferingShow()
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
    }

    override fun changeUiToPreparingShow() {
        // Preparing shows a black thumbnail background, as in the normal state.
        super.changeUiToPreparingShow()
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
        (mThumbImageViewLayout.parent as ViewGroup)
            .setBackgroundColor(ResourceUtils.color(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.color(R.color.black))
    }

    override fun hideAllWidget() {
        // Applied after super, so the top bar's state here follows only the fullscreen check.
        super.hideAllWidget()
        setViewShowState(
            mTopContainer,
            if (isIfCurrentIsFullscreen) VISIBLE else INVISIBLE
        )
    }
}
