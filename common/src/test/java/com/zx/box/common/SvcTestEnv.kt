package com.zx.box.common

import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App, router and NetEngine as BaseApplication sets them up, against the stand-in server (once per class loader). */
object SvcTestEnv {
    val server = StubServer()
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        if (!configured) {
            BoxRouter.init(DefaultRootUriHandler(app), app)
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
            NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
                .setTimeOut(15, 15, 15)
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        return server
    }

    /** Runs the main looper until [done] holds (IO work finishes on other threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** Room refuses the main thread, which is the test's thread. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
