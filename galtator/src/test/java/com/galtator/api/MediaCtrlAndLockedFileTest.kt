package com.galtator.api

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.galtator.api.media.MediaDisruptorCtrl
import com.galtator.api.vm.proc.VMEngineServiceFactory
import com.galtator.api.vm.upgrade.FileUtil
import com.galtator.core.VMOSSettings
import com.galtator.exsocket.ExConstants
import com.galtator.exsocket.utils.EngineNotificationBuilder
import com.galtator.exsocket.utils.VolumeObserver
import com.galtator.exsocket.view.NotificationLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.Duration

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
        val app = RuntimeEnvironment.getApplication()
        val layout = NotificationLayout(app).apply { addView(View(app)) }
        layout.initLayout(Handler(Looper.getMainLooper()))
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 300)
        val widths = mutableListOf<Int>()
        layout.addOnLayoutChangeListener { _, l, _, r, _, _, _, _, _ -> widths.add(r - l) }

        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 700f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 700f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1080, layout.left)
        assertEquals(setOf(1080), widths.toSet())
    }

    /** A notification dragged right less than half its width springs back to the left at its full width. */
    @Test
    fun notificationDraggedRightSpringsBackWhole() {
        val app = RuntimeEnvironment.getApplication()
        val layout = NotificationLayout(app).apply { addView(View(app)) }
        layout.initLayout(Handler(Looper.getMainLooper()))
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 300)
        val widths = mutableListOf<Int>()
        layout.addOnLayoutChangeListener { _, l, _, r, _, _, _, _, _ -> widths.add(r - l) }

        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 300f, 10f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 300f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(0, layout.left)
        assertEquals(setOf(1080), widths.toSet())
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
