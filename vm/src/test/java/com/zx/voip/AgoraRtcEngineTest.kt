package com.zx.voip

import com.google.gson.JsonObject
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.vm.cloud.CloudTestEnv
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import io.agora.rtc2.RtcEngine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AgoraRtcEngine: the channel the engine joins and the token it joins with. */
@RunWith(RobolectricTestRunner::class)
class AgoraRtcEngineTest {
    private val server = CloudTestEnv.setUp().route("/api/cloudMobile/getRtcToken") { req ->
        JsonObject().apply { addProperty("token", "rtc_" + req.json().get("phoneId").asString) }
    }

    private fun joined(engine: AgoraRtcEngine): Pair<Any?, Any?> {
        val rtc = AgoraRtcEngine::class.java.getDeclaredField("rtcEngine").apply { isAccessible = true }.get(engine) as RtcEngine
        fun field(name: String) = rtc.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(rtc)
        return field("channelId") to field("token")
    }

    /** Phone 1 is joined, then phone 2 (its token stored today) before phone 1's token arrives: phone 2's channel stays
     *  joined with phone 2's token. */
    @Test
    fun aLateTokenOfTheFirstPhoneLeavesTheSecondPhoneJoined() {
        VMMMKVUtil.setRtcToken("rtc-phone-2", "stored_2")
        val engine = AgoraRtcEngine()
        engine.joinChannel("rtc-phone-1")
        engine.joinChannel("rtc-phone-2")
        waitFor { VMMMKVUtil.loadRtcToken("rtc-phone-1")?.token == "rtc_rtc-phone-1" }
        assertEquals("rtc-phone-2" to "stored_2", joined(engine))
    }
}
