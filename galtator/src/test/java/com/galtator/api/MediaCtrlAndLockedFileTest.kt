package com.galtator.api

import com.galtator.api.media.MediaDisruptorCtrl
import com.galtator.api.vm.upgrade.FileUtil
import com.galtator.core.VMOSSettings
import com.galtator.exsocket.utils.VolumeObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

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
}
