/*
 * Does the reverse of CommonHeaderInterceptor: only requests flagged skipInterceptor, such as the
 * init call, get version and channel headers, with no token or signed params.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

@Keep
class InitHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (request.header("skipInterceptor").toBoolean()) {
            // If package info is null, versionCode.toString() yields the string "null".
            val newRequest = request.newBuilder()
                .addHeader("version", PackageUtil .getCurrAppPackageInfo()?.versionCode.toString())
                .addHeader("channel", BuildConfigHelper.getChannel())
            return chain.proceed(newRequest.build())
        }
        return chain.proceed(request)
    }
}
