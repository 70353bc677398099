package com.zx.net.interceptor

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.zx.net.NetUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求拦截器
 */
@Keep
class NetCacheInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //拿到请求
        val request = chain.request()
        var response = chain.proceed(request)
        //判断网络
        if (NetUtils.isNetworkAvailable(context)) {
            //有网络的时候，取接口中的Header
            var cacheControl = request.cacheControl.toString()
            // A request without cache directives gives an empty string, so the default max-age=0
            // makes a cached copy stale at once.
            if (TextUtils.isEmpty(cacheControl)) {
                cacheControl = "public, max-age=0"
            }
            response = response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build()
        }
        return response
    }

}
