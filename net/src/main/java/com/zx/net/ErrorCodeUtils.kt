package com.zx.net

import com.net.R
import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import java.io.IOException

object ErrorCodeUtils {

    const val GUIDL_MEMBER_SIGNED_OUT = 20030

    /**
     * Forum management refusals (post, comment and reply management). The sources name these
     * codes but never give their numbers; the stand-in server answers with the same constants.
     */
    // 内容已被删除
    const val POST_IS_DELETED_ERROR_CODE = 20040

    // 已被禁止管理该社区
    const val IS_BAN_FORUM_ERROR_CODE = 20041

    // 帖子已被封禁
    const val IS_BAN_POST_ERROR_CODE = 20042

    // 板块已被删除
    const val CATEGORY_DELETED_ERROR_CODE = 20043

    /**
     * The cloud phone asked for is no longer the user's (a version switch or restart finds no
     * device). Its number is not given in the sources either.
     */
    const val CODE_WITHOUT_DEVICE = 20117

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
