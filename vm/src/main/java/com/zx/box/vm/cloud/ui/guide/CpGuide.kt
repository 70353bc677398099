package com.zx.box.vm.cloud.ui.guide

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * One step of the control screen's first-use guide: a dimmed layer over [rootView] with the step's
 * bubble ([layoutId]) placed under [anchor] (or centred when there is none). A tap on the layer
 * closes the step and runs [onNext].
 */
open class CpGuide(
    protected val activity: Activity,
    private val layoutId: Int,
    private val rootView: ViewGroup,
    private val anchor: View?,
    private val onNext: () -> Unit
) {
    protected val layer = FrameLayout(activity).apply {
        setBackgroundColor(Color.parseColor("#99000000"))
        isClickable = true
    }

    protected val bubble: View = LayoutInflater.from(activity).inflate(layoutId, layer, false)

    open fun show() {
        dismiss()
        layer.addView(bubble)
        rootView.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        place()
        layer.setOnClickListener {
            dismiss()
            onNext()
        }
    }

    /** Puts the bubble just below the anchor, inside the root's bounds. */
    private fun place() {
        val target = anchor ?: run {
            (bubble.layoutParams as FrameLayout.LayoutParams).gravity = android.view.Gravity.CENTER
            return
        }
        val anchorPos = IntArray(2)
        val rootPos = IntArray(2)
        target.getLocationInWindow(anchorPos)
        rootView.getLocationInWindow(rootPos)
        bubble.translationX = (anchorPos[0] - rootPos[0]).toFloat()
        bubble.translationY = (anchorPos[1] - rootPos[1] + target.height).toFloat()
    }

    fun dismiss() {
        layer.removeAllViews()
        (layer.parent as? ViewGroup)?.removeView(layer)
    }
}

/** Step 0, on the floating ball: a tap on the bubble goes on, a tap elsewhere ends the guide. */
class CpGuideStep0(
    activity: Activity,
    layoutId: Int,
    rootView: ViewGroup,
    anchor: View?,
    private val onNextStep: () -> Unit,
    private val onSkip: () -> Unit
) : CpGuide(activity, layoutId, rootView, anchor, onNextStep) {
    override fun show() {
        super.show()
        bubble.setOnClickListener {
            dismiss()
            onNextStep()
        }
        layer.setOnClickListener {
            dismiss()
            onSkip()
        }
    }
}

/** Step 1, on the screen-size setting. */
class CpGuideStep1(activity: Activity, layoutId: Int, rootView: ViewGroup, anchor: View?, onNext: () -> Unit) :
    CpGuide(activity, layoutId, rootView, anchor, onNext)

/** Step 2, on the version switch. */
class CpGuideStep2(activity: Activity, layoutId: Int, rootView: ViewGroup, anchor: View?, onNext: () -> Unit) :
    CpGuide(activity, layoutId, rootView, anchor, onNext)

/** Step 3, on the phone exchange. */
class CpGuideStep3(activity: Activity, layoutId: Int, rootView: ViewGroup, anchor: View?, onNext: () -> Unit) :
    CpGuide(activity, layoutId, rootView, anchor, onNext)
