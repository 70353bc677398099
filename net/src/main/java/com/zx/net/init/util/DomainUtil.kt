/*
 * Looks up a domain string by path and returns "" when the map has no non-empty entry for that
 * path.
 */
package com.zx.net.init.util

import android.text.TextUtils
import java.util.HashMap

object DomainUtil {
    private val domainMap = HashMap<String, String>()

    fun getDomain(path: String) = domainMap[path].let {
        return@let if (TextUtils.isEmpty(it)) {
            ""
        } else {
            it
        }
    }
}
