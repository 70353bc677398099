package com.zx.net

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestLimitTest {

    @Test
    fun sixCallsInFiveSecondsBlockTheSegment() {
        val server = NetTestEnv.setUp()
        server.route("/api/news/list") { "news" }
        server.route("/api/news/detail") { "detail" }
        server.route("/api/test/free") { "free" }
        val api = NetTestEnv.api()

        repeat(6) {
            assertEquals(200, api.post(NetTestEnv.url("/api/news/list")).execute().body()!!.code)
        }
        val blocked = api.post(NetTestEnv.url("/api/news/list")).execute().body()!!
        val sameSegment = api.post(NetTestEnv.url("/api/news/detail")).execute().body()!!

        assertEquals(-1001, blocked.code)
        assertEquals(-1001, sameSegment.code)
        assertEquals(6, server.count("/api/news/list"))
        assertEquals(0, server.count("/api/news/detail"))
        assertEquals("free", api.post(NetTestEnv.url("/api/test/free")).execute().body()!!.data)
    }
}
