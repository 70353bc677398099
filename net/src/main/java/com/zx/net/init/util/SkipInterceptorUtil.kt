/*
 * Reads the skip flag from the request's RequestTag, which every request must carry.
 */
package com.zx.net.init.util

import com.zx.net.RequestTag
import okhttp3.Request

object SkipInterceptorUtil {
    fun isSkip(request: Request): Boolean {
        return request.tag(RequestTag::class.java)?.isSkipInterceptors!!
    }
}
