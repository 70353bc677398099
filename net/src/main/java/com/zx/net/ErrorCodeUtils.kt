package com.zx.net

import com.net.R
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import java.io.IOException

object ErrorCodeUtils {

    const val GUIDL_MEMBER_SIGNED_OUT = 20030

    /**
     * Offline gives the no-network text. Otherwise null is returned, and an IOException is only
     * logged.
     */
    fun getErrorString(throwable: Throwable?): String? {
        var msg: String? = null
        if (!NetUtils.isNetworkAvailable(AppCore.context())) {
            msg = AppCore.getResources().getString(R.string.error_code_hint_no_network)
            return msg
        }
        if (throwable is IOException) {
            BLog.error("异常：msg> ${throwable.message} ${throwable.cause}")
        }

        return msg
    }

    fun getMsg(code: Int? = null, msg: String?): String? {
        if (code != null) {
            val data = AppCore.getResources().getStringArray(R.array.error_code_hint).toMutableList()
            var result: String? = null
            for (item in data) {
                val itemData = item?.split("|")

                // Each entry must read "code|text" with a numeric code, for example "500|Server
                // error".
                if (itemData != null && itemData[0].toInt() == code) {
                    result = itemData[1]
                    break
                }
            }
            // A code without an entry falls back to the caller's msg.
            return result ?: msg
        }
        return msg
    }
}
