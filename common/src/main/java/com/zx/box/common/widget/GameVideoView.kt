package com.zx.box.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.utils.AppCore
import com.zx.box.connectivity.ConnectivityManager

/**
 * Game video preview for lists, banners and the detail page: playback starts through play(), the
 * picture is clipped to rounded corners, and taps can be switched off.
 */
open class GameVideoView : DetailVideoView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var canClick = true
    private var radiusX = 0f
    private var radiusY = 0f
    private var muteOnPrepared = false
    private val clipPath = Path()
    private val clipRect = RectF()

    /**
     * Starts playback, looping when [isLooping]. Without [isIgnoreNetwork] nothing starts while
     * there is no connection. With [isMute] the video plays muted even in fullscreen.
     */
    fun play(isLooping: Boolean, isIgnoreNetwork: Boolean = false, isMute: Boolean = false) {
        setLooping(isLooping)
        muteOnPrepared = isMute
        if (isIgnoreNetwork || ConnectivityManager.getInstance(AppCore.context()).isConnected()) {
            startPlayLogic()
        }
    }

    /** The position that the next resume plays from. */
    fun setSeekTo(position: Long) {
        setSeekOnStart(position)
    }

    /** With [canClick] false, taps on the player reach neither it nor its controls. */
    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
    }

    /** Rounds the corners by [radiusX] and [radiusY] pixels; 0 leaves them square. */
    fun setCornerRadius(radiusX: Int, radiusY: Int = radiusX) {
        this.radiusX = radiusX.toFloat()
        this.radiusY = radiusY.toFloat()
        invalidate()
    }

    override fun onPrepared() {
        super.onPrepared()
        if (muteOnPrepared) {
            GSYVideoManager.instance().setNeedMute(true)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!canClick) return false
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (radiusX <= 0f && radiusY <= 0f) {
            super.dispatchDraw(canvas)
            return
        }
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(clipRect, radiusX, radiusY, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
