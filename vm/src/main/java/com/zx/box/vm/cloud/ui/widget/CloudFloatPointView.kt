/*
 * Shows a draggable floating button as a panel window on top of the app. This view draws a rounded
 * background and an icon bitmap, and it sits in a RelativeLayout with a name label and a hidden
 * half-width image; the whole layout is what the WindowManager adds, moves and removes. show()
 * adds the layout and registers a one-shot layout listener, which records the real screen size and
 * restores the saved position from MMKV. Touches move the window, save the position and animate it
 * back to the edge through OverScroller and computeScroll. Every touch restarts two five-second
 * idle timers: one collapses the button into the half image, and the other swaps in a transparent
 * icon.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R

import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CloudFloatPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * layoutParams are the window parameters of the whole layout; their x and y are the on-screen
     * position that is saved and restored.
     */
    private var windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var layoutParams: WindowManager.LayoutParams
    /**
     * The container is 70x80dp; the label is 70x24dp, this view is 62x62dp, and the collapsed
     * image is 31x62dp.
     */
    private var viewGroupParams: ViewGroup.LayoutParams
    private var params: RelativeLayout.LayoutParams
    private var selfParams: RelativeLayout.LayoutParams
    private var paramsImg: RelativeLayout.LayoutParams

    private val layout: RelativeLayout
    val text = TextView(context)
    internal val img: ImageView

    // X、Y坐标
    private var x: Int = 0
    private var y: Int = 0

    /**
     * Guards show and dismiss so the layout is never added or removed twice.
     */
    private var isShow: Boolean = false

    private var needTransparent: Boolean = false
    /**
     * needTransparent becomes true in init, while needWelt stays false until setNeedWelt is
     * called, so the collapse timer does nothing by default.
     */
    private var needWelt: Boolean = false
    /**
     * Pixel margin kept from the right and bottom edges by limitEdge, and the negative x used when
     * collapsed.
     */
    private val border = 100

    /**
     * Real display size, filled by recordScreenWidth; it stays 0 until the first global layout.
     */
    private var widthPixels: Int = 0
    private var heightPixels: Int = 0
    private var defaultWidth: Int = 0
    private var defaultHeight: Int = 0
    private var defaultRadius: Float = 0.toFloat()
    private var defaultBackgroundColor: Int = 0

    private val bitmapRect: Rect
    private var bitmapRectInsetX: Int = 0

    /**
     * When nonzero, every touch reloads this resource, which restores the opaque icon after the
     * transparent swap.
     */
    private var bitmapRes: Int = 0
    internal var bitmapTransparentRes: Int = 0

    private var paint: Paint
    private var bitmap: Bitmap

    private val overScroller: OverScroller
    private var gestureDetector: GestureDetector
    private var listener: (() -> Unit)? = null
    private var onLongPressListener: (() -> Unit)? = null
    private var hideIconListener: (() -> Unit)? = null

    private var tipView: CloudFloatPointTipView? = null

    private var isLandscape = false
    private var isUserInputIdle = false
    /**
     * Volatile because the timer coroutines write these fields while touch and dismiss code cancel
     * them.
     */
    @Volatile
    private var mCountNoOperateTimeJob: Job? = null
    @Volatile
    private var mCountTransparentJob: Job? = null

    /**
     * Horizontal snap offset in dp; at 0 the button snaps to x = 0.
     */
    private var edgeValue = 0f
    val TIME_UP_DURATION = 5000L

    init {
        layoutParams = WindowManager.LayoutParams()
        viewGroupParams = ViewGroup.LayoutParams(
            DensityUtil.dp2pxInt(70f),
            DensityUtil.dp2pxInt(80f)
        )
        params = RelativeLayout.LayoutParams(
            DensityUtil.dp2pxInt(70f),
            DensityUtil.dp2pxInt(24f)
        )
        selfParams = RelativeLayout.LayoutParams(
            DensityUtil.dp2pxInt(62f),
            DensityUtil.dp2pxInt(62f)
        )
        paramsImg = RelativeLayout.LayoutParams(
            DensityUtil.dp2pxInt(31f),
            DensityUtil.dp2pxInt(62f)
        )

        layout = RelativeLayout(context)
        img = ImageView(context)
        needTransparent = true
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to windows behind it, and
        // FLAG_NOT_FOCUSABLE keeps key focus away from the panel.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.TOP or Gravity.START
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        bitmapRect = Rect()

        defaultWidth = DensityUtil.dp2pxInt(context, 62f)
        defaultHeight = DensityUtil.dp2pxInt(context, 45f)
        defaultRadius = DensityUtil.dp2px(context, 31f)
        bitmapRectInsetX = DensityUtil.dp2pxInt(context, 8f)

        paint = Paint()
        paint.isAntiAlias = true

        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.vm_cp_icon_menu_floating,
            context.theme
        )
        // The resource must be a BitmapDrawable, or this cast throws.
        bitmap = (drawable as BitmapDrawable).bitmap
        bitmapTransparentRes = R.drawable.game_icon_menu_floating_50


        overScroller = OverScroller(context)

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true for the down event lets the detector keep tracking the gesture, so
            // taps and long presses can be recognised.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // While input is marked idle, taps are swallowed without dismissing the tip or
                // calling the listener.
                if (isUserInputIdle) return true
                tipView?.let {
                    tipView?.dismiss()
                    tipView = null
                }
                listener?.invoke()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                onLongPressListener?.invoke()
            }
        })//end gestureDetector

        // The layout is built first, so the later global layout pass includes the label and the
        // half image.
        initFloatingView()
        setViewTreeObserve()
    }

    fun setOnClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setOnLongPressListener(onLongPressListener: () -> Unit) {
        this.onLongPressListener = onLongPressListener
    }

    fun setOnHideIconListener(listener: () -> Unit) {
        this.hideIconListener = listener
    }

    /**
     * A null or empty name keeps the current label text.
     */
    fun setDeviceName(deviceName: String?) {
        if (deviceName.isNullOrEmpty()) {
            return
        }
        text.text = deviceName
    }

    fun hideDeviceName(isHide: Boolean) {
        text.visibility = if (isHide) View.GONE else View.VISIBLE
        text.background = null
    }

    fun setTransparentDrawable(res: Int) {
        this.bitmapTransparentRes = res
    }

    fun setBitmap(res: Int) {
        val drawable = ResourcesCompat.getDrawable(
            resources,
            res,
            context.theme
        )
        bitmap = (drawable as BitmapDrawable).bitmap
    }

    /**
     * Unlike setBitmap, this also remembers the resource, so onTouchEvent restores it on every
     * touch.
     */
    fun setCompleteDrawable(res: Int) {
        val drawable = ResourcesCompat.getDrawable(
            resources,
            res,
            context.theme
        )
        bitmap = (drawable as BitmapDrawable).bitmap
        bitmapRes = res
    }

    /**
     * Sets the half-width image that is shown while collapsed.
     */
    fun setSemicircleDrawable(res: Int) {
        img.setImageResource(res)
    }

    fun setUserInputIdle(isUserInputIdle: Boolean) {
        this.isUserInputIdle = isUserInputIdle
    }


    /**
     * Collapse timer: after TIME_UP_DURATION with no reset, it moves the window partly off screen
     * and swaps this view for the half image.
     */
    private fun countNoOperateTime() {

        if (!needWelt) return
        BLog.d("启动计时")
        // Each timer keeps its own Job field, so starting a timer cancels only its own pending
        // job.
        mCountNoOperateTimeJob?.cancel()
        scopeIo { job ->
            mCountNoOperateTimeJob?.takeIf { it != job }?.cancel()
            mCountNoOperateTimeJob = job
            delay(TIME_UP_DURATION)
            scope {
                // While input is idle, the timer re-arms itself instead of collapsing, so collapse
                // waits until idle is cleared.
                if (isUserInputIdle) {
                    countNoOperateTime()
                    return@scope
                }
                // isRight always returns false, so the window always moves to x = -border, which
                // is -100 px, half hidden past the left edge.
                if (isRight()) {
                    layoutParams.x = widthPixels - border * 2
                } else {
                    layoutParams.x = - border
                }
                img.layoutParams = paramsImg
                img.scaleType = ImageView.ScaleType.CENTER_CROP
                windowManager.updateViewLayout(layout, layoutParams)
                img.visibility = VISIBLE
                this@CloudFloatPointView.visibility = GONE
                text.visibility = GONE
            }
        }
    }

    //计算屏幕透明
    private fun countNoOperateTimeTransparent() {
        // Fade timer: after TIME_UP_DURATION it decodes bitmapTransparentRes into the drawn
        // bitmap; a later touch brings the opaque icon back only when bitmapRes is set.
        if (!needTransparent) return
        BLog.d("启动计时")
        mCountTransparentJob?.cancel()
        scopeIo { job ->
            mCountTransparentJob?.takeIf { it != job }?.cancel()
            mCountTransparentJob = job
            delay(TIME_UP_DURATION)
            scope {
                //更换为透明的图标
                if (isUserInputIdle) return@scope
                bitmap = BitmapFactory.decodeResource(resources, bitmapTransparentRes)
                invalidate()
            }
        }
    }

    /**
     * When the view is activated, it snaps the window to x = 0. Otherwise, or if updating the
     * window throws, it only cancels the collapse timer.
     */
    internal fun toWelt() {
        try {
            if (isActivated) {
                layoutParams.x = 0
                windowManager.updateViewLayout(layout, layoutParams)
                invalidate()
            } else {
                mCountNoOperateTimeJob?.cancel()
            }
        } catch (e: Exception) {
            mCountNoOperateTimeJob?.cancel()
            e.printStackTrace()
        }
    }


    /**
     * Builds the layout: this view centred, the label 56dp from the top, and the collapsed image
     * added hidden.
     */
    private fun initFloatingView() {
        layout.setLayoutParams(viewGroupParams)
        layout.setGravity(Gravity.CENTER_HORIZONTAL)

        selfParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        layout.addView(this, selfParams)

        //设备名称
        text.text = ""
        text.gravity = Gravity.CENTER
        text.textSize = 12f
        text.setTextColor(context.resources.getColor(R.color.white))
        text.maxLines = 1
        text.ellipsize = TextUtils.TruncateAt.END
        params.topMargin = DensityUtil.dp2pxInt(56f)
        text.setPadding(DensityUtil.dp2pxInt(1f), 0, DensityUtil.dp2pxInt(1f), 0)
        layout.addView(text, params)

        img.setImageResource(R.drawable.vm_icon_menu_floating2)
        img.scaleType = ImageView.ScaleType.CENTER_CROP
        img.visibility = GONE
        // Tapping the collapsed image restores the full button and label, restarts both timers and
        // puts the window back at the edge offset.
        img.setOnClickListener {
            if (this.isUserInputIdle) return@setOnClickListener

            this.img.visibility = View.GONE
            this.visibility = VISIBLE



            text.visibility = VISIBLE
            countNoOperateTime()
            countNoOperateTimeTransparent()
            toInit()
        }
        layout.addView(img, paramsImg)

    }

    /**
     * Runs after layout, when the sizes are known. The default y centres the view vertically; for
     * example, heightPixels 2400 and height 135 give 1132.
     */
    private fun initPosition() {
        val halfHeight = (heightPixels - this@CloudFloatPointView.height) / 2

        layoutParams.x = MMKVUtils.getInt("remote_vm_position_x")
        layoutParams.y = MMKVUtils.getInt("remote_vm_position_y", halfHeight)

        val isCurrentLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isPreviousLandscape = MMKVUtils.getBool("remote_vm_position_is_landscape", false)
        // The saved position came from the other orientation, so it is remapped instead of used as
        // is.
        if (isCurrentLandscape != isPreviousLandscape) {
            val point = transformPosition(layoutParams.x, layoutParams.y)
            layoutParams.x = point.x
            layoutParams.y = point.y
        }
        // The position is clamped before the first window update so a stale saved value cannot
        // place the window off screen.
        limitEdge()

        windowManager.updateViewLayout(layout, layoutParams)
        visibility = VISIBLE
        text.visibility = VISIBLE

        img.visibility = GONE
        countNoOperateTime()
        countNoOperateTimeTransparent()
    }

    /**
     * The listener removes itself, so each registration by show or onConfigurationChanged restores
     * the position only once.
     */
    private fun setViewTreeObserve() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                recordScreenWidth()
                initPosition()
            }
        })
    }

    /**
     * Clamps x to [0, widthPixels - width - border] and y likewise; with widthPixels 1080 and
     * width 186, x is capped at 794.
     */
    private fun limitEdge() {
        val lp = layoutParams
        lp.x = max(lp.x, 0)
        lp.x = min(lp.x, widthPixels - width - border)
        lp.y = max(lp.y, 0)
        lp.y = min(lp.y, heightPixels - height - border)
    }

    /**
     * Applies the usual MeasureSpec rules: the default when unspecified, the smaller value under
     * AT_MOST, and the spec size when exact.
     */
    private fun measureSize(defaultSize: Int, measureSpec: Int): Int {
        var result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = defaultSize

            MeasureSpec.AT_MOST -> result = Math.min(defaultSize, specSize)

            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }

    private fun recordScreenWidth() {
        val metrics = DisplayMetrics()
        // getRealMetrics reports the full display, including system bars.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        widthPixels = metrics.widthPixels
        heightPixels = metrics.heightPixels
        isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Dismisses the tip, re-reads the display size and re-arms the one-shot listener, so the
     * position is remapped after the next layout.
     */
    fun onConfigurationChanged() {
        tipView?.dismiss()
        recordScreenWidth()
        setViewTreeObserve()
    }

    /**
     * x is ignored and reset to the edge offset, while y is scaled by the ratio of usable spans.
     * For example, y 400 with widthPixels 1080, width 186, heightPixels 2400 and height 135 gives
     * 400/894*2265, which is about 1013.
     */
    private fun transformPosition(x: Int, y: Int): Point {
        val point = Point()
        point.x = DensityUtil.dp2pxInt(edgeValue)
        point.y = (y.toFloat() / (widthPixels - this@CloudFloatPointView.width) * (heightPixels - height)).toInt()
        return point
    }

    private fun isRight(): Boolean = false

    private fun savePosition() {
        // The orientation is saved with the position so initPosition can tell when a remap is
        // needed.
        val layoutIsLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        MMKVUtils.run {
            setInt("remote_vm_position_x", layoutParams.x)
            setInt("remote_vm_position_y", layoutParams.y)
            setBool("remote_vm_position_is_landscape", layoutIsLandscape)
        }
    }

    /**
     * The icon starts 6dp from the left and is a square 60% of measuredWidth; at 186 px wide with
     * 6dp as 18 px, that gives the rect 18,0,129,111.
     */
    private fun setBitmapRect() {
        val left = DensityUtil.dp2pxInt(6f)
        val top = 0
        val right = (measuredWidth * (1 - 0.4f) + left).toInt()
        val bottom = (measuredWidth * (1 - 0.4f)).toInt()
        bitmapRect.set(left, top, right, bottom)
    }

    fun setNeedTransparent(isNeed: Boolean = false) {
        this.needTransparent = isNeed
    }

    fun setNeedWelt(isNeed: Boolean = true) {
        this.needWelt = isNeed
    }

    /**
     * The snap is skipped while a scroll is still running. From x 500 with edge 0, deltaX is -500,
     * so the scroll runs from 500 to 0.
     */
    private fun toEdge() {
        if (!overScroller.isFinished) return

        val edgePx = DensityUtil.dp2pxInt(edgeValue)
        val deltaX = if (isRight()) {
            widthPixels - layoutParams.x - this@CloudFloatPointView.width
        } else {
            -layoutParams.x
        } + edgePx

        overScroller.startScroll(layoutParams.x, 0, deltaX, 0)
        // invalidate leads to computeScroll, which drives the scroll frame by frame.
        invalidate()
    }

    private fun toInit() {
        layoutParams.x = DensityUtil.dp2pxInt(edgeValue)
        windowManager.updateViewLayout(layout, layoutParams)
        invalidate()
    }

    override fun computeScroll() {
        // Each frame moves the window to the scroller's x, clamps it and invalidates again to
        // continue; once idle, the branch below runs after every draw.
        if (overScroller.computeScrollOffset()) {
            layoutParams.x = overScroller.currX
            limitEdge()

            windowManager.updateViewLayout(layout, layoutParams)
            invalidate()
        } else {
            // The tip is shown only when the window rests exactly at the left or right edge.
            if (layoutParams.x == 0 || layoutParams.x == widthPixels - width) {
                tipView?.show(isRight(), layoutParams.x, layoutParams.y)
            }
            savePosition()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width is measured from defaultWidth against the height spec, and the height is
        // always defaultHeight; the icon rect depends on the resulting measuredWidth.
        setMeasuredDimension(measureSize(defaultWidth, heightMeasureSpec), defaultHeight)
        setBitmapRect()
    }

    /**
     * 绘制图标矩形
     *
     * @param canvas 画布
     */
    private fun drawIcon(canvas: Canvas) {
        // Setting a colour also sets the paint alpha, so alpha is reset to opaque before the
        // bitmap is drawn.
        paint.color = defaultBackgroundColor
        // The background is drawn at 80% of the view size, with the corner radius scaled to match.
        canvas.drawRoundRect(0f, 0f, width * 0.8f, height * 0.8f, defaultRadius * 0.8f, defaultRadius * 0.8f, paint)
        paint.alpha = 255

        canvas.drawBitmap(bitmap, null, bitmapRect, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawIcon(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the window itself moves, so
                // view-relative coordinates would shift under the finger.
                x = event.rawX.toInt()
                y = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                tipView?.dismiss()
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // For example, if the previous rawX was 300 and the current one is 320, the window
                // x grows by 20.
                val nowX = x - this.x
                val nowY = y - this.y
                this.x = x
                this.y = y

                limitEdge()

                layoutParams.x += nowX
                layoutParams.y += nowY

                limitEdge()
                windowManager.updateViewLayout(layout, layoutParams)

            }

            MotionEvent.ACTION_UP -> {
                // The position is saved on release, and toEdge then starts the snap animation.
                savePosition()
                toEdge()
            }


        }
        // These steps run for every touch action, so any touch restores the opaque icon and
        // restarts both idle timers.
        if (bitmapRes != 0) {
            setBitmap(bitmapRes)
        }
        invalidate()

        countNoOperateTime()
        countNoOperateTimeTransparent()

        // The same event also goes to the gesture detector, which turns taps and long presses into
        // the listeners above.
        return gestureDetector.onTouchEvent(event)
    }

    fun getFloatTop(): Int {
        return layoutParams.y
    }

    fun show() {
        if (!isShow) {
            try {
                // The observer is registered before the add, so the position is restored after the
                // first layout; the view stays INVISIBLE until initPosition shows it.
                setViewTreeObserve()
                setVisibility(INVISIBLE)
                // addView is skipped when the layout is already attached.
                if (!layout.isAttachedToWindow) {
                    BLog.d(" --->. windowManager: $windowManager, layout: $layout")
                    windowManager.addView(layout, layoutParams)
                }
                isShow = true
                limitEdge()
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
    }

    fun dismiss() {
        if (isShow) {
            try {
                // The timers are cancelled first so a pending collapse cannot call updateViewLayout
                // on a removed layout.
                mCountNoOperateTimeJob?.cancel()
                mCountTransparentJob?.cancel()
                BLog.d(" --->. windowManager: $windowManager, layout: $layout")
                // Removing the layout detaches the label, the half image and this view together.
                windowManager.removeView(layout)
                isShow = false
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
    }


}
