/*
 * Function object that shows a long toast with vm_disconnected only when called with true.
 */
package com.zx.box.vm.cloud.ui

import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

/** 顶层单例，连接被断开时弹出提示 */
internal object DisconnectedToast : (Boolean) -> Unit {
    override fun invoke(disconnected: Boolean) {
        if (disconnected) ToastUtil.toastWithLongTime(resId = R.string.vm_disconnected)
    }
}
