/*
 * Adds common headers to each request not flagged with skipInterceptor: app version, channel, the
 * AES-encrypted login token and a JSON params header holding a signed snapshot of device details.
 * The signature uses ServerConfig.initVo.signKey as it stands when the request passes through.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.Gson
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.net.init.service.UserTokenService
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.box.router.BoxRouter
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

@Keep
class CommonHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // toBoolean gives false for a missing header, so only a header equal to "true" (case
        // ignored) skips this block.
        if (!request.header("skipInterceptor").toBoolean()) { //header标志不经过过滤器才需进行设置
            // Stays empty when the token service isn't found, so an encrypted empty string is
            // sent.
            var hasLogin = ""
            val userTokenService = BoxRouter.navigation("/network_module/service/token") as UserTokenService?
            userTokenService?.let {
                hasLogin = it.getToken()
            }
            val headInfo = HeadInfo()
            // Only ts, clid and the key are hashed, as the string "ts|clid|signKey"; the other
            // HeadInfo fields are sent but not signed.
            headInfo.sign = MD5Util.md5(headInfo.ts + "|" + headInfo.clid + "|" + ServerConfig.initVo.signKey)
            val newRequest = request.newBuilder()
                .addHeader("version", PackageUtil .getCurrAppPackageInfo()?.versionCode.toString())
                .addHeader("channel", BuildConfigHelper.getChannel())
                .addHeader("token", SecurityUtil.aesEncrypt(hasLogin))
                .addHeader("params", Gson().toJson(headInfo))

            return chain.proceed(newRequest.build())
        }
        return chain.proceed(request)
    }

    /**
     * 公共参数, 以 JSON 形式放在 "params" 请求头中.
     */
    @Keep
    class HeadInfo(
        val ts: String = System.currentTimeMillis().toString(),
        val clid: String = DevicePropertiesManager.getClientId2(),
        val androidId: String = DevicePropertiesManager.getAndroidId2(AppCore.context()),
        val imei: String = DevicePropertiesManager.getImei(AppCore.context()),
        val oaid:String = DevicePropertiesManager.getOaid(AppCore.context()),
        val packageName: String = AppCore.context().packageName
    ) {
        /**
         * Assigned after construction because it depends on the defaulted ts and clid; Gson
         * serializes it with the other fields.
         */
        var sign = ""
    }
}
