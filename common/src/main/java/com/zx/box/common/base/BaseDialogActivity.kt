package com.zx.box.common.base

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding

abstract class BaseDialogActivity<T : ViewDataBinding> : BaseActivity<T>() {

    override fun onBackPressed() {
        if (isBackPressEnabled()) {
            super.onBackPressed()
        }
    }

    /**
     * Activity.onTouchEvent gets only touches no view consumed, such as ones outside a
     * dialog-styled window; any such touch closes the page when allowed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val touchEvent = super.onTouchEvent(event)
        if (!touchEvent && isCancelableOnTouchOutside()) {
            finish()
        }
        return touchEvent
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
