package com.zx.box.login

import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.JsonObject
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.login.LoginTestEnv.waitFor
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.stubs.server.LoginHandlers
import com.zx.net.NetEngine
import com.zx.net.init.module.ApiInitModule
import com.zx.net.init.util.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Job 2: the visitor login of the engine AppCore.loginEngineType selects, after /init. */
@RunWith(RobolectricTestRunner::class)
class VisitorLoginTest {

    interface RealNameApi {
        @POST("/api/gbox/user/realNameAuth")
        fun realNameAuth(@Body body: JsonObject): Call<com.zx.net.ResultVo<Any>>
    }

    @Test
    fun visitorIsCachedAndLoggedInAgainAfterATokenError() {
        val server = LoginTestEnv.setUp()
        assertTrue(ApiInitModule.init() is com.zx.net.RequestLoadState.Success)
        assertTrue(ServerConfig.isInit.get())
        val events = mutableListOf<String>()
        val bus = BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        bus.LOGIN_EVENT().observeForever { events += "login $it" }
        bus.COMMON_VISITOR_LOGIN_EVENT().observeForever { events += "visitor $it" }
        val engine = LoginEngineFactory.getLoginEngine()!!
        // a token error logs the visitor in again, as AppApplication does
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observeForever { engine.visitorLogin { _, _ -> } }

        engine.visitorLogin { _, _ -> }
        waitFor { events.size == 2 }
        assertEquals(listOf("visitor true", "login true"), events)
        val deviceId = DevicePropertiesManager.getAndroidId2(AppCore.context())
        val visitor = LoginHandlers.visitor(server, deviceId)!!
        val cached = CacheManager.userInfoCache.getUserInfo()!!
        assertEquals(visitor.get("token").asString, cached.visitorToken)

        LoginHandlers.expireToken(server, cached.token)
        NetEngine.getInstance().create(RealNameApi::class.java).realNameAuth(JsonObject()).execute()
        waitFor { events.size == 4 }
        val again = CacheManager.userInfoCache.getUserInfo()!!
        assertEquals(cached.id, again.id)
        assertNotEquals(cached.token, again.token)
        assertEquals(LoginHandlers.visitor(server, deviceId)!!.get("token").asString, again.token)
    }
}
