package com.zx.box.common.util

import androidx.annotation.StringRes
import com.zx.box.common.util.toast.ToastUtil
import com.zx.net.ErrorCodeUtils

/**
 * Toasts of results: a refusal (the text of its code from ErrorCodeUtils, else its message), a
 * success message or a string resource, shown short through ToastUtil; a tip (showTips) shown long.
 */
object ToastUtils2 {

    @JvmStatic
    fun showError(code: Int? = null, msg: String?) = ToastUtil.toastWithShortTime(ErrorCodeUtils.getMsg(code, msg))

    @JvmStatic
    fun showSuccess(msg: String?) = ToastUtil.toastWithShortTime(msg)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = ToastUtil.toastWithShortTime(resId)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtil.toastWithShortTime(resId)

    @JvmStatic
    fun showTips(@StringRes resId: Int) = ToastUtil.toastWithLongTime(resId)
}
