package com.zx.net.init.util

import android.text.TextUtils
import java.security.MessageDigest

object MD5Util {

    /**
     * Lower-case hex MD5 of the text; empty text gives "".
     */
    @JvmStatic
    fun md5(text: String?): String {
        if (TextUtils.isEmpty(text)) return ""
        val digest = MessageDigest.getInstance("MD5").digest(text!!.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
