package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.game.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Video preview for a game entry; touches on it never control playback and open the game page
 * instead.
 */
open class GameVideoView : DetailVideoView {
    fun startPlayback(looping: Boolean = false, isIgnoreNetwork: Boolean = false) {
        scope {
            // Looping is set before playback starts so that it applies to this run.
            setLooping(looping)
            //播放游戏，直接强制播放
            if (isIgnoreNetwork) {
                startPlayLogic()
            } else {  //根据网络判断是否播放
                // With no connection nothing starts and no error is shown; pass isIgnoreNetwork to
                // play anyway.
                if (ConnectivityManager.getInstance(AppCore.context()).isConnected()) {
                    startPlayLogic()
                }
            }
        }
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun getVideoType(): Int {
        return 0
    }

    /**
     * Open so subclasses can send the tap somewhere other than the mGameId page.
     */
    open fun jumpToGame() {
        RouterHelper.Game.jump2GameDetail(mGameId.get())
    }

    override fun init(context: Context?) {
        super.init(context)

        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mStartButton, View.GONE) //播放按钮不显示
        // Tapping the thumbnail opens the game rather than starting the video.
        mThumbImageViewLayout.setOnClickListener { jumpToGame() }
    }

    override fun onPrepared() {
        super.onPrepared()
        GSYVideoManager.instance().setNeedMute(true)

    }

    /**
     * These overrides are empty, so the clear, error and buffering transitions leave every
     * widget's visibility unchanged.
     */
    override fun changeUiToClear() {

    }

    override fun changeUiToPrepareingClear() {

    }

    override fun changeUiToPlayingBufferingClear() {

    }

    override fun changeUiToPlayingClear() {

    }

    override fun changeUiToPauseClear() {

    }

    override fun changeUiToCompleteClear() {

    }

    override fun changeUiToError() {

    }

    override fun changeUiToNormal() {
        // Normal and complete states show the thumbnail over transparent backgrounds, while
        // playing hides it and turns both backgrounds black. The parent cast needs the thumbnail
        // attached inside a ViewGroup.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
                ResourceUtils.getColor(R.color.transparent))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    override fun changeUiToPreparingShow() {
        setViewShowState(mStartButton, View.GONE)
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)

        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
                ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPauseShow() {
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
                ResourceUtils.getColor(R.color.transparent))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    /**
     * The start button stays hidden here too, matching init.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    /**
     * Double tap, long press and swipe seeking are switched off by these empty overrides.
     */
    override fun touchDoubleUp(e: MotionEvent) {
        //取消双击
    }

    override fun touchLongPress(e: MotionEvent) {
        //取消长按快进
    }

    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {

        //取消左右滑动快进

    }

    /**
     * Lifting a finger from the surface opens the game, even mid-playback.
     */
    override fun touchSurfaceUp() {
        jumpToGame()
    }

}
