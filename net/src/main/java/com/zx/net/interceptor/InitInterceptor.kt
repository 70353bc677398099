/*
 * Holds back ordinary requests until app init has run, calling ApiInitModule while
 * ServerConfig.isInit is false; requests flagged isInit skip the check so the init call can pass.
 * If init still has not succeeded, the call is cancelled and then still handed to chain.proceed.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep
import com.zx.net.init.module.ApiInitModule
import com.zx.net.init.util.ServerConfig
import com.zx.box.log.BLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

@Keep
class InitInterceptor : Interceptor {

    private val apiInitModule by lazy {
        ApiInitModule
    }

    /**
     * Synchronized, with the isInit recheck, so only one thread runs init at a time.
     */
    @Synchronized
    private fun initApi() {
        if (ServerConfig.isInit.get()) {
            return
        }
        try {
            ServerConfig.isIniting.set(true)
            apiInitModule.init()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared in finally so that waiting requests stop spinning even when init throws.
            ServerConfig.isIniting.set(false)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!request.header("isInit").toBoolean()) { //header标志不经过过滤器才需进行设置
            while (ServerConfig.isIniting.get()) {
            }

            if (!ServerConfig.isInit.get()) {
                initApi()
            }

            if (!ServerConfig.isInit.get()) {
                try {
                    chain.call().cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                    BLog.error(e.message)
                }
            }
        }
        return chain.proceed(request)
    }

}
