package com.zx.box

import android.Manifest
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppTestEnv.server
import com.zx.box.AppTestEnv.waitFor
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.cache.CacheManager
import com.zx.box.stubs.server.LoginHandlers
import com.zx.net.init.module.ApiInitModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 2: AppApplication logs a visitor in once the API is initialised, and again after a token error. */
@RunWith(RobolectricTestRunner::class)
class VisitorLoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestEnv.server
        }
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    @After
    fun tearDown() = AppTestEnv.tearDown()

    private fun cachedToken() = CacheManager.getUserInfoCache().getUserInfo()?.token

    @Test
    fun aVisitorIsLoggedInAfterInitAndAgainAfterATokenError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        MMKVUtils.setBool("is_agree_agreement", true)
        val visitorEvents = ArrayList<Boolean>()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().observeForever { visitorEvents.add(it) }
        val logins = server.count(LoginHandlers.VISITOR_LOGIN)

        // the launcher's /init; its INIT_API_EVENT starts the visitor login
        runBlocking(Dispatchers.IO) { ApiInitModule.init() }
        waitFor { server.count(LoginHandlers.VISITOR_LOGIN) == logins + 1 && !cachedToken().isNullOrEmpty() && visitorEvents.isNotEmpty() }
        val first = cachedToken()!!
        assertTrue(server.list("gbox_user").any { it.has("visitor") && it.get("visitor").asBoolean && it.get("token").asString == first })
        assertEquals(listOf(true), visitorEvents)

        // the server drops the token: the next request gets a token error, and the visitor logs in again
        LoginHandlers.expireToken(server, first)
        runBlocking { CommonRepository.newsTop() }
        waitFor { server.count(LoginHandlers.VISITOR_LOGIN) == logins + 2 && !cachedToken().isNullOrEmpty() }
        assertNotEquals(first, cachedToken())
    }
}
