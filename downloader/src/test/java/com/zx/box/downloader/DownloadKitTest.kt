package com.zx.box.downloader

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.service.DownloadService
import com.zx.box.network.NetworkError
import com.zx.box.stubs.server.StubServer
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DownloadKitTest {
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: IHanlder

    @Before
    fun setUp() {
        server.start()
        AppCore.init(app)
        // The system's part: DownloadService is created and its binder handed to bindService.
        val binder = Robolectric.setupService(DownloadService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        service = IHanlder.Stub.asInterface(binder)
        DownloadKit.init()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        server.stop()
        // The database outlives the test in this JVM; an unfinished row would be resumed by the next test's client.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).clearAllTables() }
    }

    /** Records a package's callbacks; onExecute waits for the gate, holding the download open. */
    private class Recorder(private val pkg: String, private val gate: CountDownLatch? = null) : IDownloadListener.Stub() {
        val events = CopyOnWriteArrayList<String>()
        override fun getTag() = pkg
        override fun onWaiting(p: String?) { events += "waiting" }
        override fun onExecute(p: String?) { events += "execute"; gate?.await() }
        override fun onSpeedChanged(p: String?, bytes: Long) {}
        override fun onProgress(p: String?, total: Long, done: Long, percent: Int) { events += "progress $percent" }
        override fun onPause(p: String?) { events += "pause" }
        override fun onFinish(p: String?) { events += "finish" }
        override fun onError(p: String?, code: Int, msg: String?) { events += "error $code" }
        override fun onRetry(p: String?, times: Int) { events += "retry $times" }
    }

    private fun game(pkg: String, sha1: String = "") = GameBo(
        id = pkg.hashCode().toLong(), name = pkg, packageName = pkg, downloadUrl = "${server.baseUrl()}/files/$pkg.apk",
        localPath = File(app.filesDir, "$pkg.apk").path, sha1 = sha1
    )

    private fun start(game: GameBo, gate: CountDownLatch? = null): Recorder =
        Recorder(game.packageName!!, gate).also {
            service.addDownloadListener(it)
            DownloadKit.buildDownloadTask().setSourceFile(game).build().execute()
        }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun row(pkg: String) = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).gameDao().getGame(pkg) }

    @Test
    fun downloadsGameToDiskAndRecordsIt() {
        val bytes = Random(1).nextBytes(300_000)
        server.putFile("/files/one.apk", bytes)
        val game = game("one")
        val states = CopyOnWriteArrayList<Int>()
        DownloadKit.observer(game)!!.observeForever { states += it.state }

        val recorder = start(game)
        idleUntil { "finish" in recorder.events && 4 in states }

        val progress = recorder.events.filter { it.startsWith("progress") }.map { it.substringAfter(' ').toInt() }
        assertEquals(progress.sorted(), progress)
        assertEquals(100, progress.last())
        assertArrayEquals(bytes, File(game.localPath!!).readBytes())
        assertEquals("bytes=0-", server.requests("/files/one.apk")[0].header("Range"))
        val row = row("one")!!
        assertEquals("100 4 300000 300000", "${row.progress} ${row.state} ${row.breakPoint} ${row.contentLength}")
    }

    @Test
    fun runsAtMostTwoDownloadsAtOnce() {
        val gate = CountDownLatch(1)
        val games = (1..3).map { game("q$it").also { g -> server.putFile("/files/q$it.apk", Random(it).nextBytes(20_000)) } }
        val first = games.take(2).map { start(it, gate) }
        idleUntil { first.all { "execute" in it.events } }

        val third = start(games[2], gate)
        idleUntil { "waiting" in third.events && row("q3")?.state == 1 }
        assertFalse("execute" in third.events)

        gate.countDown()
        idleUntil { (first + third).all { "finish" in it.events } }
        assertEquals(3, games.count { File(it.localPath!!).length() == 20_000L })
    }

    @Test
    fun startsAtMostTwoOfGamesAddedInARow() {
        val gate = CountDownLatch(1)
        val games = (1..3).map { game("r$it").also { g -> server.putFile("/files/r$it.apk", Random(it).nextBytes(20_000)) } }
        val recorders = games.map { start(it, gate) }
        idleUntil { "waiting" in recorders[2].events && recorders.count { "execute" in it.events } == 2 }
        assertFalse("execute" in recorders[2].events)

        gate.countDown()
        idleUntil { recorders.all { "finish" in it.events } }
    }

    @Test
    fun cancelledWaitingGameIsNotStarted() {
        val gate = CountDownLatch(1)
        val games = (1..4).map { game("c$it").also { g -> server.putFile("/files/c$it.apk", Random(it).nextBytes(20_000)) } }
        val first = games.take(2).map { start(it, gate) }
        idleUntil { first.all { "execute" in it.events } }
        val waiting = games.drop(2).map { start(it, gate) }
        idleUntil { waiting.all { "waiting" in it.events } }

        DownloadKit.cancel(games[2])
        gate.countDown()
        idleUntil { (first + waiting[1]).all { "finish" in it.events } }
        assertFalse("execute" in waiting[0].events)
        assertFalse(File(games[2].localPath!!).exists())
    }

    @Test
    fun retriesFailedDownload() {
        val bytes = Random(3).nextBytes(50_000)
        val sha1 = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }
        // Until the file is there, the server answers its own error envelope, which fails the sha1 check.
        val recorder = start(game("retry", sha1))
        idleUntil { "retry 1" in recorder.events }
        server.putFile("/files/retry.apk", bytes)

        idleUntil { "finish" in recorder.events }
        assertFalse(recorder.events.any { it.startsWith("error") })
        assertArrayEquals(bytes, File(app.filesDir, "retry.apk").readBytes())
        assertEquals(2, server.count("/files/retry.apk"))
    }

    @Test
    fun eachFailedResponseKeepsItsOwnCode() {
        val notFound = NetworkError.responseError(Response.error<Any>(404, ResponseBody.create(null, "")))
        val forbidden = NetworkError.responseError(Response.error<Any>(403, ResponseBody.create(null, "")))
        assertEquals("404 403", "${notFound.errorCode} ${forbidden.errorCode}")
    }
}
