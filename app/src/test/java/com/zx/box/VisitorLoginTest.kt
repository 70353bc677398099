package com.zx.box

import android.Manifest
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppTestEnv.server
import com.zx.box.AppTestEnv.waitFor
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.stubs.server.LoginHandlers
import com.zx.net.init.module.ApiInitModule
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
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
import org.robolectric.annotation.Config

/** AppApplication logs a visitor in once the API is initialised, and again after a token error. */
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
    fun tearDown() {
        CacheManager.getUserInfoCache().clearUserInfo()
        AppTestEnv.tearDown()
    }

    private fun cachedToken() = CacheManager.getUserInfoCache().getUserInfo()?.visitorToken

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

        // the server drops the token: the next request gets a token error, and the visitor logs in again; an observer after
        // the app's clears the user, as the welfare pages' do, once the stand-in has answered (and the answer could be cached)
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observeForever {
            var waited = 0
            while (waited++ < 80 && (server.count(LoginHandlers.VISITOR_LOGIN) < logins + 2 || cachedToken().isNullOrEmpty())) Thread.sleep(25)
            CacheManager.getUserInfoCache().clearUserInfo()
        }
        LoginHandlers.expireToken(server, first)
        runBlocking { CommonRepository.newsTop() }
        waitFor { server.count(LoginHandlers.VISITOR_LOGIN) == logins + 2 && !cachedToken().isNullOrEmpty() }
        assertNotEquals(first, cachedToken())
        assertEquals(cachedToken(), LoginHandlers.visitor(server, "5f3a9c1e7b2d4860")!!.get("token").asString)
    }

    /** On the start (storage permission held, so the visitor is logged in) a tap on 我的's avatar asks the visitor to sign in: past the phone-state request, the login page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theVisitorsAvatarOnMineLeadsToTheLoginPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = StartTest.firstStart()
        waitFor { VisitorInfoUtils.isVisitor }
        StartTest.loginPage(main)
    }

    /** A signed-in user's token goes stale while two requests are out; both token errors sign the device's visitor in at
     *  once, and the answer served first reaches the app last: the visitor token cached is the one the stand-in holds as valid. */
    @Test
    fun twoTokenErrorsAtOnceLeaveTheValidVisitorToken() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        MMKVUtils.setBool("is_agree_agreement", true)
        AppTestEnv.signIn("twice68")
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
        val visitorEvents = ArrayList<Boolean>()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().observeForever { visitorEvents.add(it) }
        fun valid() = LoginHandlers.visitor(server, "5f3a9c1e7b2d4860")?.get("token")?.asString
        // the first visitor login's answer is held back until the second's is cached
        val login = server.handler(LoginHandlers.VISITOR_LOGIN)
        val served = AtomicInteger()
        server.route(LoginHandlers.VISITOR_LOGIN) { req ->
            val (n, out) = synchronized(served) { served.incrementAndGet() to login.handle(req) }
            var waited = 0
            while (n == 1 && waited++ < 200 && (served.get() < 2 || cachedToken() != valid())) Thread.sleep(25)
            out
        }
        LoginHandlers.expireToken(server, CacheManager.getUserInfoCache().getUserInfo()!!.token)
        runBlocking(Dispatchers.IO) { List(2) { async { CommonRepository.newsTop() } }.awaitAll() }
        waitFor { visitorEvents.size == 2 }
        server.route(LoginHandlers.VISITOR_LOGIN, login)
        assertEquals(listOf(true, true), visitorEvents)
        assertEquals(valid(), cachedToken())
    }
}
