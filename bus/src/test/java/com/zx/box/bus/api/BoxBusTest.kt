package com.zx.box.bus.api

import android.os.Looper
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusGameEventISubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoxBusTest {

    @Test
    fun postReachesObserversOfThatSubjectKeyOnly() {
        val game = mutableListOf<String>()
        val commonSameKey = mutableListOf<String>()
        val otherKey = mutableListOf<Int>()
        BoxBus.get().of(BoxBusGameEventISubject::class.java).PREPARE_PLAY_EVENT().observeForever { game += it }
        // The key that CommonEvent.PREPARE_PLAY_EVENT's subject uses, in its own group.
        BoxBusManager.getInstance().get("common_event", "prepare_play_event", String::class.java)
            .observeForever { commonSameKey += it }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).START_DOWNLOAD_EVENT().observeForever { otherKey += it }

        BoxBus.get().of(BoxBusGameEventISubject::class.java).PREPARE_PLAY_EVENT().post("game-1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("game-1"), game)
        assertEquals(emptyList<String>(), commonSameKey)
        assertEquals(emptyList<Int>(), otherKey)
    }
}
