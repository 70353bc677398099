package com.zx.box.common

import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.user.UserInfoCache
import com.zx.box.common.cache.user.UserInfoVo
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
import org.robolectric.util.ReflectionHelpers

/** App, router and NetEngine as BaseApplication sets them up, against the stand-in server (once per class loader). */
object SvcTestEnv {
    val server = StubServer()
    private const val USER_CACHE = "/login_module/service/user_info_cache"
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        if (!configured) {
            BoxRouter.init(DefaultRootUriHandler(app), app)
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas[USER_CACHE] = RouteMeta.build(RouteType.PROVIDER, NoUserCache::class.java, USER_CACHE, "login_module", -1, Int.MIN_VALUE)
            }
            server.start()
            NetEngine.getInstance().init(app, false, null)
                .setTimeOut(15, 15, 15)
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        // another test class may have pointed NetEngine at its own server
        System.setProperty(NetEngine.BASE_URL_PROPERTY, server.baseUrl())
        NetEngine.getInstance().setBaseUrl("https://api.service.example")
        // BoxRouter and ARouter keep the context of the first app they were given; Robolectric makes an app per test
        ReflectionHelpers.setStaticField(BoxRouter::class.java, "mContext", app.baseContext)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app)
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

/** Stands in for the login module's user cache (its provider is not in this module): nobody signed in. */
class NoUserCache : UserInfoCache {
    override fun init(context: Context?) {}
    override fun getUserInfo(): UserInfoVo? = null
    override fun updateUserInfo(block: (UserInfoVo) -> Unit) {}
    override fun clearUserInfo() {}
}
