package com.galtator.api

import com.galtator.api.media.MediaDisruptorCtrl
import com.galtator.core.VMOSSettings
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiMendsTest {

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
}
