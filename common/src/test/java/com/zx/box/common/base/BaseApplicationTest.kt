package com.zx.box.common.base

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.zx.box.common.broadcast.KeepLiveReceiver
import com.zx.box.common.broadcast.ShareReceiver
import com.zx.box.common.burypoint.BuryPointTimerBroad
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's own start: BaseApplication.onCreate as the manifest's Application runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplicationTest.App::class)
class BaseApplicationTest {
    class App : BaseApplication()

    companion object {
        private val server = StubServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
        }
    }

    @Test
    fun onCreateRunsToItsEnd() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApplication.instance)

        // the three receivers registered near the end of onCreate
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver.javaClass }
        assertTrue(receivers.containsAll(listOf(BuryPointTimerBroad::class.java, KeepLiveReceiver::class.java, ShareReceiver::class.java)))

        // the lifecycle callbacks registered after them track the activity in front
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertSame(activity, BoxActivityManager.currentActivity)
        assertTrue((app as BaseApplication).isForeground())

        // NetEngine (base URL, interceptors) goes to the stand-in server
        server.route("/api/commonConfig/get") { JsonObject() }
        val result = NetEngine.getInstance().create(ConfigApi::class.java).get(JsonObject()).execute().body()
        assertEquals(200, result?.code)
        assertEquals(1, server.count("/api/commonConfig/get"))
    }

    /** A fresh service, so no remote source cached by an earlier test in this JVM is used. */
    interface ConfigApi {
        @POST("/api/commonConfig/get")
        fun get(@Body body: JsonObject): Call<ResultVo<Any>>
    }
}
