package com.zx.net

import com.box.module_event.BoxBusBaseEventISubject
import com.google.gson.JsonParser
import com.zx.box.bus.api.BoxBus
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.ServerConfig
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitHandshakeTest {

    @Test
    fun firstRequestRunsInitThenCarriesSignedHeaders() {
        val server = NetTestEnv.setUp()
        val initBefore = server.count("/init")
        var initEvent: Boolean? = null
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observeForever { initEvent = it }

        val first = NetTestEnv.api().post(NetTestEnv.url("/api/test/echo")).execute().body()!!
        NetTestEnv.api().post(NetTestEnv.url("/api/test/echo")).execute()
        NetTestEnv.idle()

        assertEquals("pong", first.data)
        assertEquals(initBefore + 1, server.count("/init"))
        assertEquals(server.signKey(), ServerConfig.initVo.signKey)
        assertEquals(server.baseUrl(), ServerConfig.initVo.gameCenterDomain)
        assertEquals(true, initEvent)
        val init = server.requests("/init").last()
        assertNotNull(init.header("data"))
        assertNotNull(init.header("channel"))
        assertNull(init.header("params"))

        val echo = server.requests("/api/test/echo").last()
        assertNotNull(echo.header("version"))
        assertNotNull(echo.header("channel"))
        val params = JsonParser.parseString(echo.header("params")).asJsonObject
        val ts = params.get("ts").asString
        val clid = params.get("clid").asString
        assertEquals(MD5Util.md5("$ts|$clid|${server.signKey()}"), params.get("sign").asString)
    }

    @Test
    fun sessionKeyIsSixteenRandomLettersAndDigits() {
        val key = ServerConfig.sessionKey
        assertTrue(key, key.matches(Regex("[a-zA-Z0-9]{16}")))
        // not a UUID's first half: hex only, with the version digit 4 fixed in it
        assertFalse(key, key.matches(Regex("[0-9a-f]{12}4[0-9a-f]{3}")))
    }

    @Test
    fun failedInitCancelsTheRequest() {
        val server = NetTestEnv.setUp()
        server.failInit(true)
        val echoBefore = server.count("/api/test/echo")
        try {
            NetTestEnv.api().post(NetTestEnv.url("/api/test/echo")).execute()
            fail("a request without init must not go out")
        } catch (e: IOException) {
            assertEquals("Canceled", e.message)
        }
        assertTrue(!ServerConfig.isInit.get())
        assertEquals(echoBefore, server.count("/api/test/echo"))
    }
}
