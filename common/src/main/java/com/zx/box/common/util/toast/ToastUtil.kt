package com.zx.box.common.util.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ThreadUtils

/**
 * Short and long toasts of a text or a string resource, shown on the main thread with the given
 * context or the application's. An empty text shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun toastWithShortTime(msg: String?) = show(null, msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toastWithShortTime(context: Context?, msg: String?) = show(context, msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun toastWithShortTime(@StringRes resId: Int) = toastWithShortTime(null, resId)

    @JvmStatic
    fun toastWithShortTime(context: Context?, @StringRes resId: Int) =
        show(context, (context ?: AppCore.context()).getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun toastWithLongTime(msg: String?) = show(null, msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun toastWithLongTime(context: Context?, msg: String?) = show(context, msg, Toast.LENGTH_LONG)

    @JvmStatic
    fun toastWithLongTime(@StringRes resId: Int) = toastWithLongTime(null, resId)

    @JvmStatic
    fun toastWithLongTime(context: Context?, @StringRes resId: Int) =
        show(context, (context ?: AppCore.context()).getString(resId), Toast.LENGTH_LONG)

    private fun show(context: Context?, msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        val ctx = (context ?: AppCore.context()).applicationContext
        ThreadUtils.runOnUiThread { Toast.makeText(ctx, msg, duration).show() }
    }
}
