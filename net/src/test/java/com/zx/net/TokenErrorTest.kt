package com.zx.net

import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.bus.api.BoxBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenErrorTest {

    @Test
    fun tokenErrorCodesPostTheTokenErrorEvent() {
        val server = NetTestEnv.setUp()
        var events = 0
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observeForever { events++ }

        for (code in listOf(10009, 10020, 10010)) {
            server.answer("/api/test/token", code, "token")
            val vo = NetTestEnv.api().post(NetTestEnv.url("/api/test/token")).execute().body()!!
            NetTestEnv.idle()
            assertEquals(code, vo.code)
        }
        assertEquals(2, events)
    }
}
