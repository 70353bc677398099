package com.zx.box.vm.cloud.ui.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutFloatBallBinding

/**
 * The control screen's floating ball (vm_layout_float_ball) over the phone's picture: a tap opens
 * the control menu, a long press the phone exchange; it can be dragged up and down along the right
 * edge. Dimmed while the user is idle.
 */
class CpFloatBall(private val activity: Activity) : FrameLayout(activity) {

    interface FloatBallClickListener {
        fun onClick()
        fun onLongClick()
    }

    private var listener: FloatBallClickListener? = null
    private val binding: VmLayoutFloatBallBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vm_layout_float_ball, this, true)
    private var downRawY = 0f
    private var downY = 0f
    private var dragged = false

    init {
        binding.ballButton.setOnClickListener { listener?.onClick() }
        binding.ballButton.setOnLongClickListener {
            listener?.onLongClick()
            true
        }
        binding.ballButton.setOnTouchListener { _, event -> drag(event) }
    }

    fun setOnFloatBallListener(listener: FloatBallClickListener?) {
        this.listener = listener
    }

    /** Moves the ball with the finger; a move of more than a few pixels is no tap. */
    private fun drag(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawY = event.rawY
                downY = translationY
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - downRawY
                if (!dragged && Math.abs(dy) > DensityUtil.dp2px(context, 4f)) {
                    dragged = true
                    binding.ballButton.cancelLongPress()
                    binding.ballButton.isPressed = false
                }
                if (dragged) translationY = downY + dy
            }
        }
        return dragged
    }

    fun setUserInputIdle(idle: Boolean) {
        alpha = if (idle) 0.4f else 1f
    }

    /** Adds the ball to the activity's window, at the right edge. */
    fun show() {
        if (parent != null) {
            visibility = VISIBLE
            return
        }
        val root = activity.window.decorView as? ViewGroup ?: return
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL)
        root.addView(this, params)
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /** After a rotation the ball starts again from the middle of the edge. */
    fun onConfigurationChanged() {
        translationY = 0f
    }
}
