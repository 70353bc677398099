package com.zx.box.game

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.glide.GlideEngine
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.GameHandlers
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** App, router and NetEngine as BaseApplication sets them up, against one stand-in server per class loader. */
object GameTestEnv {
    val server = StubServer()
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        BoxRouter.init(DefaultRootUriHandler(app), app)
        if (configured) {
            ARouter.getInstance().destroy()
            ARouter.init(app)
        } else {
            ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
            ImageLoader.init(GlideEngine())
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
            NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        return server
    }

    /** A game on the server: id, name "Game<id>", package "pkg.g<id>", with the given extra fields. */
    fun game(id: Long, vararg fields: Pair<String, Any>) = JsonObject().apply {
        addProperty("id", id); addProperty("name", "Game$id"); addProperty("packageName", "pkg.g$id")
        addProperty("icon", ""); addProperty("hot", id.toInt())
        fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        GameHandlers.addGame(server, this)
    }

    /** Screens opened by a test; destroyed after it, so their bus observers don't act in the next test. */
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Also after each test: the request limiter (its state static) forgets the test's requests and blocks, as in a new process. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        fun limiter(name: String) = RequestControlInterceptor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        (limiter("limitList") as MutableMap<*, *>).clear()
        (limiter("requestList") as List<*>).forEach { (it as RequestControlInterceptor.Request).requestMap.clear() }
    }

    fun host(fragment: Fragment): FragmentActivity {
        val activity = open(FragmentActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /** Room refuses the main thread. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun count(root: View, id: Int) = root.findViewById<RecyclerView>(id)!!.adapter?.itemCount ?: 0
}
