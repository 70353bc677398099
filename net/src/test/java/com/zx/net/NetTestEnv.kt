package com.zx.net

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.stubs.server.StubServer
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** A service in the style of the app's remote sources: absolute URLs on the domains from /init. */
interface TestApi {
    @POST
    fun post(@Url url: String, @Body json: JsonObject = JsonObject()): Call<ResultVo<String>>
}

/**
 * NetEngine as BaseApplication.initNet sets it up, once per class loader, with the stand-in server
 * as base URL (through the box.baseUrl setting). Each setUp starts over without init.
 */
object NetTestEnv {
    val server = StubServer()
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        if (!configured) {
            ARouter.init(app)
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
            server.route("/api/test/echo") { "pong" }
            NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
                .setTimeOut(15, 15, 15)
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        server.failInit(false)
        ServerConfig.isInit.set(false)
        return server
    }

    fun api(): TestApi = NetEngine.getInstance().create(TestApi::class.java)

    fun url(path: String) = server.baseUrl() + path

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
