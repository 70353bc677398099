package com.galtator.api

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.net.LocalSocket
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import com.galtator.api.media.MediaDisruptorCtrl
import com.galtator.api.vm.proc.VMEngineServiceFactory
import com.galtator.api.vm.upgrade.FileUtil
import com.galtator.core.VMOSSettings
import com.galtator.exsocket.ExConstants
import com.galtator.exsocket.engine.EngineSession
import com.galtator.exsocket.utils.EngineNotificationBuilder
import com.galtator.exsocket.utils.VolumeObserver
import com.galtator.exsocket.view.NotificationLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The engine's natives as for a VM that has a 4x4 screen but draws nothing. */
@Implements(className = "com.galtator.core.utils.VMTools", isInAndroidSdk = false)
class ShadowIdleVMTools {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }

        @JvmStatic
        @Implementation
        fun vmtools_getSize() = intArrayOf(4, 4, 0, 0, 160)
    }
}

@RunWith(RobolectricTestRunner::class)
class MediaCtrlAndLockedFileTest {

    /** A media centre class that can't be loaded leaves no listener; frames are then dropped. */
    @Test
    fun framesWithoutMediaCentreAreDropped() {
        val ctrl = MediaDisruptorCtrl(RuntimeEnvironment.getApplication(), VMOSSettings(), "com.example.NoSuchCenter")
        assertNull(ctrl.mOnMediaFrameListener)
        ctrl.enableDeliver(MediaDisruptorCtrl.HANDLE_VM_SURFACE_FRAME_REC)
        ctrl.enableDeliver(MediaDisruptorCtrl.HANDLE_AUDIO_OUT_FRAME_PLAY)

        ctrl.deliverySurfaceFrame(MediaDisruptorCtrl.HANDLE_VM_SURFACE_FRAME_REC, ByteArray(4), 1, 1)
        ctrl.deliveryOutAudioFrame(MediaDisruptorCtrl.HANDLE_AUDIO_OUT_FRAME_PLAY, ByteArray(4), 44100, 2)
    }

    /** A write from an interrupted thread gives up, and the next write still gets the lock. */
    @Test
    fun interruptedLockedWriteReturnsAndLaterWritesWork() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "locked/conf.txt")
        assertEquals(true, FileUtil.stringToFileLocked("first", file))

        var second: Boolean? = null
        val writer = Thread {
            Thread.currentThread().interrupt()
            second = FileUtil.stringToFileLocked("second", file)
        }
        writer.isDaemon = true
        writer.start()
        writer.join(10_000)
        assertFalse("the interrupted write never returned", writer.isAlive)
        assertEquals(false, second)

        assertEquals(true, FileUtil.stringToFileLocked("third", file))
        assertEquals("third", FileUtil.fileToStringLocked(file))
    }

    /** The volume observer can be stopped again after a stop, as a service that stops twice does. */
    @Test
    fun volumeObserverStoppedTwiceStaysQuiet() {
        val observer = VolumeObserver(RuntimeEnvironment.getApplication())
        observer.startListeningMuteChange()
        observer.stopListeningMuteChange()
        observer.stopListeningMuteChange()
    }

    /** With the music stream muted, a volume change of another, unmuted stream is no mute change. */
    @Test
    fun volumeChangeOfAnUnmutedStreamKeepsTheMuteState() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AudioManager::class.java)).setIsStreamMute(AudioManager.STREAM_MUSIC, true)
        val changes = mutableListOf<Boolean>()
        val observer = VolumeObserver(app)
        observer.setOnVolumeMuteListener { changes.add(it) }
        observer.startListeningMuteChange()

        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_RING))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Boolean>(), changes)
        observer.stopListeningMuteChange()
    }

    /** With debug logging on, a notification whose text holds a percent sign is still posted. */
    @Test
    fun engineNotificationWithAPercentSignIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        ExConstants.DEBUG_LOG = true
        try {
            EngineNotificationBuilder(app, 5, "", """{"key":"k1","title":"安装","content":"已完成 50%","lable":"VM"}""")
        } finally {
            ExConstants.DEBUG_LOG = false
        }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("已完成 50%", posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** A notification dragged right past half its width slides away to the right at its full width. */
    @Test
    fun notificationDraggedRightSlidesAwayWhole() {
        val (layout, widths) = dragRight(700f, 200)
        assertEquals(1080, layout.left)
        assertEquals(setOf(1080), widths.toSet())
    }

    /** A notification dragged right less than half its width springs back to the left at its full width. */
    @Test
    fun notificationDraggedRightSpringsBackWhole() {
        val (layout, widths) = dragRight(300f, 1000)
        assertEquals(0, layout.left)
        assertEquals(setOf(1080), widths.toSet())
    }

    /** Drags a 1080x300 notification right from x 100 to [toX], releases it at [upAt] ms and lets it settle: the layout and the widths it was laid out at. */
    private fun dragRight(toX: Float, upAt: Long): Pair<NotificationLayout, List<Int>> {
        val app = RuntimeEnvironment.getApplication()
        val layout = NotificationLayout(app).apply { addView(View(app)) }
        layout.initLayout(Handler(Looper.getMainLooper()))
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 300)
        val widths = mutableListOf<Int>()
        layout.addOnLayoutChangeListener { _, l, _, r, _, _, _, _, _ -> widths.add(r - l) }

        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, toX, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, upAt, MotionEvent.ACTION_UP, toX, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return layout to widths
    }

    /** A notification laid out narrower than 200 px fades as it is dragged sideways. */
    @Test
    fun narrowNotificationFadesWhenDragged() {
        val app = RuntimeEnvironment.getApplication()
        val content = View(app)
        val layout = NotificationLayout(app).apply { addView(content) }
        layout.initLayout(Handler(Looper.getMainLooper()))
        layout.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 150, 100)

        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 60f, 10f, 0))

        assertEquals(50, layout.left)
        assertEquals(0.5f, content.alpha, 0.01f)
    }

    /** A rom that signs in and then closes its socket ends its engine session: the socket is closed, the engine is told, the session's threads end. */
    @Test
    fun engineSessionEndsWhenTheRomClosesItsSocket() {
        // The rom's sign-in frame (query 9, serial 1, rom 7), then the end of the stream.
        val sign = Parcel.obtain().run { writeInt(0); writeInt(9); writeInt(1); writeInt(7); marshall().also { recycle() } }
        val closed = CountDownLatch(1)
        val socket = object : LocalSocket() {
            override fun getInputStream() = ByteArrayInputStream(byteArrayOf(0, 0, 0, sign.size.toByte()) + sign)
            override fun close() = closed.countDown()
        }
        val told = LinkedBlockingQueue<Int>()
        val engine = HandlerThread("engine").apply { start() }
        EngineSession(socket, "closing", Handler(engine.looper) { if (it.what == 6018) told.add(it.arg1); true }, 1)

        assertEquals(7, told.poll(10, TimeUnit.SECONDS))
        assertTrue("the socket was not closed", closed.await(10, TimeUnit.SECONDS))
        val sessionThreads = {
            Thread.getAllStackTraces().values.filter { trace -> trace.any { it.className.startsWith(EngineSession::class.java.name + "$") } }
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (sessionThreads().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, sessionThreads().size)
        engine.quit()
    }

    /** A screenshot of a VM that draws no frame returns no bitmap instead of waiting for ever. */
    @Test
    @Config(shadows = [ShadowIdleVMTools::class])
    fun screenshotWithoutAFrameReturnsNull() {
        val binder = Robolectric.buildService(VMEngineServiceFactory.VMESff::class.java).create().get().mBinder
        var shot: Any? = "none yet"
        val taker = Thread { shot = binder.getScreenShotBitmapFromSurface(0) }
        taker.isDaemon = true
        taker.start()
        taker.join(30_000)
        assertFalse("the screenshot never returned", taker.isAlive)
        assertNull(shot)
    }
}
