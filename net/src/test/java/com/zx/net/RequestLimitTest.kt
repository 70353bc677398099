package com.zx.net

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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

    /** A request outside the limited segments that the server answers after the read timeout fails once, and is not sent again. */
    @Test
    fun aTimedOutRequestIsSentOnce() {
        val server = NetTestEnv.setUp()
        server.route("/api/test/publish") { Thread.sleep(1500); "late" }
        val client = NetEngine.getInstance().provideOkHttpClient().newBuilder().readTimeout(500, TimeUnit.MILLISECONDS).build()
        val body = "{}".toRequestBody("application/json".toMediaType())
        try {
            client.newCall(Request.Builder().url(NetTestEnv.url("/api/test/publish")).post(body).build()).execute()
            fail("the answer came after the read timeout")
        } catch (e: IOException) {
        }
        assertEquals(1, server.count("/api/test/publish"))
    }
}
