/*
 * Adds two headers to each outgoing request except those whose full URL exactly matches an
 * ignore-list entry. One is the AES-encrypted user token. The other is a JSON object holding
 * timestamp, client id and signature. The token comes from the service found at the router path,
 * and an empty string is encrypted when none is found.
 */
package com.zx.box.network.interceptor

import com.google.gson.Gson
import com.zx.box.network.service.NetworkRouterPath
import com.zx.box.network.service.UserTokenService
import com.zx.box.network.util.MD5Util
import com.zx.box.network.util.SecurityUtil
import com.zx.box.network.util.ServerConfig
import com.zx.box.router.BoxRouter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * header 拦截器
 */
class HeaderInterceptor : Interceptor {

    companion object {
        private val ignoreInterceptApi = arrayListOf<String>()

        init {
            // 忽略的接口
            ignoreInterceptApi.add("https://www.gstatic.com/generate_204")
            ignoreInterceptApi.add("https://apitest.example/api/init")
        }
    }

    /**
     * Each new instance captures the current time, so every request gets a fresh timestamp and
     * signature. ts is whole seconds; for example, 5999 ms gives "5".
     */
    class HeadInfo{
        /**
         * 时间戳
         */
        var ts:String = (System.currentTimeMillis()/1000).toString()

        /**
         * 设备标识
         */
        var clid:String = ServerConfig.clientId

        /**
         * 使用 MD5 加密 时间戳|设备标识|私钥
         */
        var sign:String ? = MD5Util.md5("$ts|$clid|${ServerConfig.initResponse.signKey}")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Whole-URL string match, so any added query string makes a request go through the header
        // path.
        var result =  if(ignoreInterceptApi.contains(request.url.toString())){
            chain.proceed(request)
        }else{
            val tokenServer = BoxRouter.navigation(NetworkRouterPath.userTokenPath) as? UserTokenService
            val token = tokenServer?.token ?:""
            chain.proceed(request.newBuilder()
                .addHeader("token", SecurityUtil.aesEncrypt(token))
                .addHeader("params", Gson().toJson(HeadInfo()))
                .build())
        }
        return result

    }
}
