/*
 * Shows a floating handle in a WindowManager window that can be dragged up and down or tapped to
 * open the float menu. Touches on the inner point view go to handleTouch. It moves the window by
 * rewriting the y of the stored layout params and passing them to the window manager. The service,
 * window manager and layout params must all be set before the first touch, or the lateinit fields
 * throw and the !! calls fail.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtator.core.utils.ScreenUtil
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.databinding.VmLayoutMenuSlideTipsBinding
import com.zx.box.vm.local.service.FloatWindowService

@SuppressLint("ClickableViewAccessibility")
class FloatPointView : ConstraintLayout {
    var mBinding: VmLayoutMenuSlideTipsBinding
    var downX = 0
    var downY = 0
    var screenX = 0
    /**
     * Holds the window's y at the end of the last drag and serves as the base for the next one. It
     * starts at -1 until the first release.
     */
    var screenY: Int
    var mPrams: WindowManager.LayoutParams? = null
    private lateinit var mWindowManager: WindowManager
    private lateinit var mService: FloatWindowService

    constructor(context: Context) : super(context) {
        mBinding = VmLayoutMenuSlideTipsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        screenY = -1
        mBinding.floatPointView.setOnTouchListener { view: View, event ->
            return@setOnTouchListener handleTouch(
                this,
                view,
                event
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = VmLayoutMenuSlideTipsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        screenY = -1
        mBinding.floatPointView.setOnTouchListener { view: View, event ->
            return@setOnTouchListener handleTouch(
                this,
                view,
                event
            )
        }
    }

    fun setFloatService(service: FloatWindowService) {
        mService = service
    }

    fun setWindowManager(windowManager: WindowManager) {
        mWindowManager = windowManager
    }

    fun setWindowLayoutParams(layoutParam: WindowManager.LayoutParams) {
        mPrams = layoutParam
    }

    companion object {
        /**
         * Always returns true so the first DOWN is consumed, which keeps MOVE and UP events coming
         * to this listener. It moves pointView, the window's root, not the touched child.
         */
        fun handleTouch(pointView: FloatPointView, view: View, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    pointView.downY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Example: with screenY 300, a DOWN at rawY 500 and a MOVE at 560 give y 360.
                    // On a 2000px screen with an 80px handle, y is clamped into the range 0 to
                    // 1920.
                    var y = event.rawY.toInt() - pointView.downY
                    pointView.mPrams!!.y = pointView.screenY + y
                    if (pointView.mPrams!!.y < 0) {
                        pointView.mPrams!!.y = 0
                    } else if (pointView.mPrams!!.y > ScreenUtil.getScreenHeight(
                            AppCore.context()
                        ) - pointView.measuredHeight
                    ) {
                        pointView.mPrams!!.y =
                            ScreenUtil.getScreenHeight(AppCore.context()) - pointView.measuredHeight
                    }
                    pointView.mWindowManager.updateViewLayout(
                        pointView, pointView.mPrams
                    )
                }
                MotionEvent.ACTION_UP -> {
                    val x = event.rawX.toInt() - pointView.downX
                    // Only vertical travel decides a tap. Releasing at rawY 505 after a DOWN at
                    // 500 gives 5, which is under 10, so the exposure is reported and the menu is
                    // shown.
                    val y = Math.abs(event.rawY.toInt() - pointView.downY)
                    // A short vertical travel counts as a click
                    if (y < 10) {
                        with(BuryPointUtils) {
                            pointView.reportExposure("C03", "C0302")
                        }
                        pointView.mService.showFloatMenu()
                    }
                    // Saved on every release, tap or drag, so the next drag starts from where the
                    // window now is.
                    pointView.screenY = pointView.mPrams!!.y
                }
            }
            return true
        }
    }
}
