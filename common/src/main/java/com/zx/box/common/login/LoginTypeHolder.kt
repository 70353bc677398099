package com.zx.box.common.login

import android.view.View
import android.widget.ImageView
import com.zx.box.base.utils.MMKVUtils

/**
 * Marks the way of signing in used last time (1 QQ, 2 WeChat, 3 box account) with its tip view.
 */
object LoginTypeHolder {
    private const val LAST_LOGIN_TYPE = "last_login_type"

    /** Shows [tip] when [type] is the way used last time, hides it otherwise. */
    fun freshUi(tip: ImageView?, type: Int) {
        tip?.visibility = if (MMKVUtils.getInt(LAST_LOGIN_TYPE, 0) == type) View.VISIBLE else View.GONE
    }
}
