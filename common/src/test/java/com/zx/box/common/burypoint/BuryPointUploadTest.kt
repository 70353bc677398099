package com.zx.box.common.burypoint

import android.content.Context
import android.net.ConnectivityManager
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.TimeConfig
import com.zx.box.common.SvcTestEnv
import com.zx.box.common.SvcTestEnv.io
import com.zx.box.common.SvcTestEnv.waitFor
import com.zx.box.common.online.OnlineTimeDatabase
import com.zx.box.common.online.OnlineTimeUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuryPointUploadTest {
    private val path = "/api/userActionsData/add"
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val onlineDao get() = OnlineTimeDatabase.getDatabase(app).onlineTimeDao()

    @Before
    fun setUp() {
        server = SvcTestEnv.setUp()
        io {
            BuryPointUtils.buryDatabase.clearAllTables()
            OnlineTimeDatabase.getDatabase(app).clearAllTables()
        }
    }

    @After
    fun tearDown() {
        server.clearAnswer(path)
        OnlineTimeUtils.isOnBBS = false
    }

    private fun stored() = io { BuryPointUtils.buryDatabase.buryPointDao().getList() }

    private fun report() {
        var done = false
        BuryPointUtils.reportServer { done = true }
        waitFor { done }
    }

    private fun network(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setDefaultNetworkActive(on)
        assertEquals(on, NetworkUtils.isNetworkConnected())
    }

    @Test
    fun eventIsStoredThenUploadedAndRemoved() {
        MMKVUtils.setBool("is_agree_agreement", true)
        BuryPointUtils.add("A03", "A0303", 2, mapOf("gameId" to 7L), false) {}
        waitFor { stored().size == 1 }
        assertEquals("A0303", stored()[0].functionPointCode)

        report()

        assertEquals(0, stored().size)
        val sent = server.list("bury_point").last()
        assertEquals("A03", sent.get("pageCode").asString)
        assertEquals("A0303", sent.get("functionPointCode").asString)
        assertEquals("{\"gameId\":7}", sent.get("expand").asString)
    }

    @Test
    fun nothingLeavesWithoutAgreementOrNetworkAndFailedUploadKeepsEvents() {
        MMKVUtils.setBool("is_agree_agreement", false)
        BuryPointUtils.add("A01", "A0101", 2, null, false) {}
        waitFor { stored().size == 1 }
        val before = server.count(path)

        BuryPointUtils.reportServer()
        MMKVUtils.setBool("is_agree_agreement", true)
        network(false)
        BuryPointUtils.reportServer()
        assertEquals(before, server.count(path))

        network(true)
        server.answer(path, 500, "busy")
        report()
        assertEquals(before + 1, server.count(path))
        assertEquals(1, stored().size)
    }

    @Test
    fun onlineTimeIsCountedAndUploaded() {
        TimeConfig.serverBaseTime = System.currentTimeMillis()
        OnlineTimeUtils.isOnBBS = true
        repeat(2) {
            var done = false
            OnlineTimeUtils.checkOnline(15) { done = true }
            waitFor { done }
        }
        val byType = io { onlineDao.queryLimit(10)!! }.associate { it.type to it.onlineTime }
        // one row per type for the day; in the forum (3) and "any of them" (4) count each tick
        assertEquals(setOf(1, 2, 3, 4, 5, 6), byType.keys)
        assertEquals(listOf(30L, 30L), listOf(byType[3], byType[4]))

        MMKVUtils.setBool("is_agree_agreement", true)
        var done = false
        OnlineTimeUtils.uploadOnlineTime { done = true }
        waitFor { done }
        val sent = server.list("online_time").takeLast(6).associate { it.get("type").asInt to it.get("onlineTime").asInt }
        assertEquals(30, sent[3])
        // today's counters stay, they keep growing
        assertEquals(6, io { onlineDao.queryLimit(10)!! }.size)
    }
}
