/*
 * Gives dialog-styled activities two close rules: back presses reach the normal handling only when
 * isBackPressEnabled allows, and unconsumed touches outside the binding root, beyond a touch-slop
 * margin, finish the activity when isCancelableOnTouchOutside allows.
 */
package com.zx.box.common.base

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.databinding.ViewDataBinding

abstract class BaseDialogActivity<T : ViewDataBinding> : BaseActivity<T>() {

    override fun onBackPressed() {
        if (isBackPressEnabled()) {
            super.onBackPressed()
        }
    }

    /**
     * Activity.onTouchEvent gets only touches no view consumed, such as ones outside a
     * dialog-styled window; such a touch outside the dialog's content closes the page when allowed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val touchEvent = super.onTouchEvent(event)
        // The result of the parent handler is returned unchanged, even when finish is called.
        if (!touchEvent && event != null && isOutOfBounds(event) && isCancelableOnTouchOutside()) {
            finish()
        }
        return touchEvent
    }

    private fun isOutOfBounds(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) return true
        val content = mBinding.root
        val location = IntArray(2)
        content.getLocationInWindow(location)
        // Converts the touch from window coordinates to the root view's own, e.g. x=10 with the
        // root at 40 gives -30.
        val x = event.x.toInt() - location[0]
        val y = event.y.toInt() - location[1]
        val slop = ViewConfiguration.get(this).scaledWindowTouchSlop
        // Touches up to slop pixels past any edge still count as inside.
        return x < -slop || y < -slop || x > content.width + slop || y > content.height + slop
    }

    /**
     * 是否允许点击对话框外面取消
     */
    protected open fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * 是否允许返回键退出
     */
    open fun isBackPressEnabled(): Boolean {
        return true
    }
}
