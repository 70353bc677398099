/*
 * OkHttp interceptor that rebuilds each outgoing request with a Connection: Keep-Alive header
 * added, then passes it down the chain.
 */
package com.zx.box.network

import androidx.annotation.Keep
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Keep
class HeaderIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //添加请求头
        val request: Request = chain.request()
            .newBuilder()
            .addHeader("Connection", "Keep-Alive")
            .build()
        return chain.proceed(request)
    }

}
