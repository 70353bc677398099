/*
 * Shows a draggable guide panel containing a video player as a window added directly through the
 * WindowManager, sized to the screen width minus a 24dp margin on each side. show adds the view
 * hidden, and a one-shot global-layout listener then reads the measured size, picks a vertical
 * offset and calls reposition, which centres it horizontally and makes it visible. Dragging only
 * works when the touch-down lands on the title area. Each move shifts the window params by the
 * raw-coordinate delta and keeps them on screen. The close button releases all video players,
 * removes the window and then calls onDismissClick.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmFloatGuideBinding
import kotlin.math.max
import kotlin.math.min

class VMFloatGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {


    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this ConstraintLayout and
     * the view itself is what gets added to the window.
     */
    val binding: VmLayoutVmFloatGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vm_layout_vm_float_guide, this, true)

    private lateinit var windowManager: WindowManager
    /**
     * Window parameters shared by show, reposition and the drag handler; because gravity is
     * START|TOP, x and y are offsets from the screen's top-left corner.
     */
    private var layoutParams = WindowManager.LayoutParams()


    /**
     * Vertical offset applied by reposition; zero means no offset was chosen, and the layout
     * listener then replaces it with a vertically centred value.
     */
    private var positionY = 0
    /**
     * Measured size captured by the layout listener; both stay zero until the first layout pass
     * runs.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    private var screenWidth = 0
    private var screenHeight = 0

    private var shown = false
    /**
     * Horizontal margin on each side of the window, in pixels.
     */
    private val marginPx = DensityUtil.dp2px(context, 24f)

    var onDismissClick: () -> Unit = {}

    /**
     * Raw pointer position from the previous event, so each move applies only the increment since
     * then.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * Whether the current gesture began on the title area; it starts true and is reset to true
     * when a gesture ends.
     */
    private var touchInside = false

    private lateinit var layoutTitle: ConstraintLayout
    private var touchRect = Rect()

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics().apply {
            // getRealMetrics reports the full display size, including areas under the system bars.
            windowManager.defaultDisplay.getRealMetrics(this)
        }
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        layoutParams.apply {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            format = PixelFormat.RGBA_8888
            gravity = Gravity.START or Gravity.TOP
            // Not focusable and not touch-modal: the panel takes no key focus, and touches outside
            // it go to the windows behind.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            // For example, a 1080 px screen at 3x density gives a 72 px margin and a width of 1080
            // - 144 = 936.
            width = (screenWidth - marginPx * 2).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.ivClose.setOnClickListener {
            // Playback is released before the window is removed, and the callback runs last.
            GSYVideoManager.releaseAllVideos()
            dismiss()
            onDismissClick()
        }
        layoutTitle = binding.layoutTitle
        binding.videoView.setUp(
            "https://media.example/admin/opt_powr.mp4", true,
            ResourceUtils.getString(R.string.vm_guide_31_float_video_title)
        )
        waitForLayout()
        touchInside = true
    }

    /**
     * Registers a listener that removes itself on its first call, so each call handles exactly one
     * layout pass. reposition uses updateViewLayout, which needs the view to already be in the
     * window.
     */
    fun waitForLayout() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewWidth = width
                viewHeight = height
                // Example: with screenHeight 2400 and viewHeight 600, positionY becomes 900.
                if (positionY == 0) {
                    positionY = (screenHeight - viewHeight) / 2
                }
                reposition()
            }
        })
    }

    /**
     * removeView throws if the view is not attached. In that case the error is logged and shown
     * keeps its previous value.
     */
    fun dismiss() {
        try {
            windowManager.removeView(this)
            shown = false
        } catch (e: Exception) {
            BLog.error(e.message)
        }
    }

    fun isShowing() = shown

    // 将悬浮窗限制在屏幕范围内
    fun clampToScreen() {
        layoutParams.x = max(layoutParams.x, 0)
        // With a 1080 px screen and a 936 px view, x ends up in the range 0..144; y is bounded the
        // same way by the heights.
        layoutParams.x = min(layoutParams.x, screenWidth - width)
        layoutParams.y = max(layoutParams.y, 0)
        layoutParams.y = min(layoutParams.y, screenHeight - height)
    }

    /**
     * A defaultY of 0 lets the layout listener centre the panel vertically; any other value is
     * used as the top offset.
     */
    fun show(defaultY: Int = 0, isPlayVideo: Boolean = false) {
        try {
            waitForLayout()
            // Kept invisible until reposition has placed it, so the panel never appears at y = 0
            // first.
            visibility = INVISIBLE
            positionY = defaultY
            layoutParams.apply {
                // Uses the width from the last layout, which is zero before the first one;
                // reposition recomputes x once layout has run.
                x = (screenWidth - viewWidth) / 2
                y = 0
            }
            // addView throws if the view is already added. The exception is caught and logged, and
            // shown is not set.
            windowManager.addView(this, layoutParams)
            shown = true
            if (isPlayVideo) binding.videoView.startPlayLogic()

        } catch (e: Exception) {
            BLog.error(e.message)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                val location = IntArray(2)
                layoutTitle.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = layoutTitle.width + left
                val bottom = layoutTitle.height + top
                touchRect.set(left, top, right, bottom)
                // Dragging is allowed only if the touch-down falls inside the title's on-screen
                // bounds; both the rect and the point are in raw screen coordinates.
                touchInside = touchRect.contains(event.rawX.toInt(), event.rawY.toInt())
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves in a gesture that began outside the title are left unhandled.
                if (!touchInside) return false

                val eventX = event.rawX.toInt()
                val eventY = event.rawY.toInt()
                val deltaX = eventX - lastTouchX
                val deltaY = eventY - lastTouchY
                lastTouchX = eventX
                lastTouchY = eventY
                clampToScreen()
                layoutParams.x += deltaX
                layoutParams.y += deltaY
                // Clamping after adding the delta keeps the window within 0..screen minus view
                // size on both axes before the window is updated.
                clampToScreen()
                windowManager.updateViewLayout(this, layoutParams)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Up and cancel restore the default that allows dragging.
                touchInside = true
            }
        }

        // Returning true while touchInside holds keeps this view receiving the rest of the
        // gesture's move events.
        return super.onTouchEvent(event) || touchInside
    }

    /**
     * Centres the panel horizontally at the stored vertical offset. It is called only from the
     * layout listener, once the size is known.
     */
    fun reposition() {
        layoutParams.apply {
            x = (screenWidth - viewWidth) / 2 // 水平居中
            y = positionY
        }
        windowManager.updateViewLayout(this@VMFloatGuideView, layoutParams)
        visibility = VISIBLE
    }
}
