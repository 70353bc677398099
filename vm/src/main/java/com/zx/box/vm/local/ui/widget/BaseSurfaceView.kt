/*
 * Base class for transparent SurfaceViews drawn on top of other views, which play a frame
 * animation from an array of resource ids on a dedicated HandlerThread. surfaceCreated marks the
 * view alive and starts the thread. The thread's self-reposting DrawRunnable idles until start()
 * sets bitmapIndex to 0, then locks the canvas, calls onFrameDraw and reports each frame through
 * onFrameDrawFinish. The base class never advances bitmapIndex, so moving through the frames is
 * left to the subclass callbacks. surfaceDestroyed stops the loop while holding the same monitor
 * as each draw pass.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

abstract class BaseSurfaceView : SurfaceView, SurfaceHolder.Callback {

    /**
     * This sentinel also exceeds any array size, so isFinish is true too; the runnable checks
     * isStart first, so it still waits instead of treating this state as finished.
     */
    private val INVALID_BITMAP_INDEX = Int.MAX_VALUE
    private val handlerThreadName = "SurfaceFrameAnimationThread"
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    var bitmapIndex = INVALID_BITMAP_INDEX
    /**
     * start() resets this to 0, but the base class never reads currentTimes or countTimes.
     */
    var currentTimes = 0

    //单次时间
    private val frameDuration = 60L

    //循环时间间隔
    private val timesDuration = 1000L

    var bitmaps: IntArray? = null

    var countTimes = 15

    private var isAlive = false
    private var canvas: Canvas? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun setBackgroundTransparent() {
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
    }

    private fun startDrawThread() {
        handlerThread = HandlerThread(handlerThreadName)
        handlerThread?.start()
        // The handler is stored before posting so the first run can already reschedule itself
        handler = Handler(handlerThread?.looper!!)
        handler?.post(DrawRunnable(this))
    }

    /**
     * Clearing bitmapIndex first means a recreated surface stays idle until start() is called
     * again.
     */
    private fun stopDrawThread() {
        bitmapIndex = INVALID_BITMAP_INDEX
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
        handler = null
    }

    /**
     * Each pass holds the view's monitor, so surfaceDestroyed cannot stop the thread in the middle
     * of a frame. The runnable reposts itself every 60 ms while waiting or drawing, and every 1000
     * ms once past the last frame. It stops reposting only when isAlive is false.
     */
    class DrawRunnable(val surfaceView: BaseSurfaceView) : Runnable {
        override fun run() {
            synchronized(surfaceView) {
                if (surfaceView.isAlive) {
                    if (!surfaceView.isStart()) {
                        surfaceView.handler?.postDelayed(this, surfaceView.frameDuration)
                        return
                    }
                    if (surfaceView.isFinish()) {
                        // While finished, this callback fires once per second without any drawing.
                        surfaceView.onFrameDrawFinish()
                        surfaceView.handler?.postDelayed(this, surfaceView.timesDuration)
                        return
                    }
                    try {
                        surfaceView.canvas = surfaceView.holder.lockCanvas()
                        surfaceView.onFrameDraw(surfaceView.canvas)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        try {
                            // This runs even if locking or drawing threw. If unlocking throws, the
                            // error is caught and onFrameDrawFinish is skipped for that frame.
                            surfaceView.holder.unlockCanvasAndPost(surfaceView.canvas)
                            surfaceView.onFrameDrawFinish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    surfaceView.handler?.postDelayed(this, surfaceView.frameDuration)
                    return
                }
            }
        }

    }

    open fun init() {
        holder.addCallback(this)
        setBackgroundTransparent()
    }

    fun isFinish(): Boolean {
        // With bitmaps null or empty, any index of 0 or more counts as finished, so start() with
        // no frames goes straight to the 1000 ms wait.
        return bitmapIndex >= (bitmaps?.size ?: 0)
    }

    fun isStart(): Boolean {
        return bitmapIndex != INVALID_BITMAP_INDEX
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * A pass already waiting for the lock sees isAlive false once this block finishes, and it does
     * not repost.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        synchronized(this) {
            stopDrawThread()
            isAlive = false
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Set before the thread starts so that its first pass does not exit immediately.
        isAlive = true
        startDrawThread()

    }

    /**
     * Only AT_MOST swaps in the subclass defaults; EXACTLY and UNSPECIFIED keep the size measured
     * by super.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthByte = measuredWidth
        val heightByte = measuredHeight
        setMeasuredDimension(
            //当View的宽、高可以自定义时，如果有确值，直接使用对应地宽高值；如果自适应（声明为wrap_content ），为该View设置默认宽、高值
            if (widthMode == MeasureSpec.AT_MOST){
                getDefaultWidth()
            } else {
                widthByte
            },
            if (heightMode == MeasureSpec.AT_MOST)
                getDefaultHeight()
            else
                heightByte
        );
    }
    abstract fun getDefaultWidth(): Int
    abstract fun getDefaultHeight(): Int


    abstract fun onFrameDraw(canvas: Canvas?)

    fun reset() {
        bitmapIndex = INVALID_BITMAP_INDEX
    }

    fun setBitmapResIds(bitmaps: IntArray) {
        this.bitmaps = bitmaps
        // An empty array throws here because index 0 is read. Only the first frame's id is passed
        // on for sizing.
        getBitmapDimension(bitmaps[0])
    }

    /**
     * The draw loop polls for this change, so drawing begins on its next pass, within about 60 ms.
     */
    fun start() {
        currentTimes = 0
        bitmapIndex = 0
    }

    abstract fun onFrameDrawFinish()
    abstract fun getBitmapDimension(resId: Int)

}
