package com.zx.box.login

import com.box.module_event.BoxBusCommonEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.login.LoginTestEnv.waitFor
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.LoginHandlers
import com.zx.net.RequestLoadState
import com.zx.net.init.module.ApiInitModule
import com.zx.net.init.service.UserTokenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The engine's part (AppApplication calls it after /init and after a token error): the
 * visitor of the device is cached, its token goes with the requests, the visitor event fires; a
 * login once that token went stale gives the same visitor a new one.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorLoginTest {

    @Test
    fun visitorOfTheDeviceIsCachedAndLoggedInAgain() {
        val server = LoginTestEnv.setUp()
        assertTrue(ApiInitModule.init() is RequestLoadState.Success)
        val events = mutableListOf<Boolean>()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().observeForever { events += it }
        val engine = LoginEngineFactory.getLoginEngine()!!

        engine.visitorLogin { _, _ -> }
        waitFor { events.isNotEmpty() }
        assertEquals(listOf(true), events)
        val deviceId = DevicePropertiesManager.getAndroidId2(AppCore.context())
        val first = CacheManager.userInfoCache.getUserInfo()!!
        assertEquals(LoginHandlers.visitor(server, deviceId)!!.get("token").asString, first.visitorToken)
        assertEquals(first.visitorToken, (BoxRouter.navigation("/network_module/service/token") as UserTokenService).getToken())

        LoginHandlers.expireToken(server, first.visitorToken)
        engine.visitorLogin { _, _ -> }
        waitFor { events.size == 2 }
        val again = CacheManager.userInfoCache.getUserInfo()!!
        assertEquals(first.id, again.id)
        assertNotEquals(first.visitorToken, again.visitorToken)
    }
}
