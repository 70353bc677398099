package com.zx.box.bbs

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.previewlibrary.ZoomMediaLoader
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.user.UserInfoCache
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.common.util.ImagePreviewLoader
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.BbsHandlers
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.init.service.UserTokenService
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * App, router and NetEngine as BaseApplication sets them up, against the stand-in server (once per
 * class loader), signed in as user [ME] (the login module's user cache and token are not in this module).
 */
object BbsTestEnv {
    const val ME = 7L
    val server = StubServer()
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        if (!configured) {
            ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
            BoxRouter.init(DefaultRootUriHandler(app), app)
            // one group per call: ARouter refuses a group whose paths name different groups
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas[USER_CACHE] = RouteMeta.build(RouteType.PROVIDER, MeCache::class.java, USER_CACHE, "login_module", -1, Int.MIN_VALUE)
            }
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas[TOKEN] = RouteMeta.build(RouteType.PROVIDER, MeToken::class.java, TOKEN, "network_module", -1, Int.MIN_VALUE)
            }
            server.start()
            server.save("gbox_user", JsonObject().apply {
                addProperty("id", ME); addProperty("token", "tk$ME"); addProperty("nikeName", "me")
            })
            NetEngine.getInstance().init(app, false, null)
                .setTimeOut(15, 15, 15)
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        ZoomMediaLoader.getInstance().init(ImagePreviewLoader())
        System.setProperty(NetEngine.BASE_URL_PROPERTY, server.baseUrl())
        NetEngine.getInstance().setBaseUrl("https://api.service.example")
        // BoxRouter and ARouter keep the context of the first app they were given; Robolectric makes an app per test
        ReflectionHelpers.setStaticField(BoxRouter::class.java, "mContext", app.baseContext)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app)
        return server
    }

    fun add(kind: String, vararg fields: Pair<String, Any>): JsonObject =
        BbsHandlers.add(server, kind, JsonObject().apply {
            fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        })

    /** The community tab as the main screen opens it (its ARouter route), in an activity of its own. */
    private val tabs = mutableListOf<ActivityController<FragmentActivity>>()

    /** Destroys the screens openTab hosted, so that no answer landing late lays a tab out in the next test. */
    fun closeTabs() = tabs.onEach { it.pause().stop().destroy() }.clear()

    fun openTab(): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { tabs += it }.setup().get()
        val tab = BoxRouter.build("/bbs_module/fragment/bbs2").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab
    }

    /** The community tab on its boards' tab (社区), with [board] the user's only board. */
    fun boardTab(board: Long): Fragment {
        server.list("bbs_common_forum").forEach { it.addProperty("deleted", true) }
        add("bbs_common_forum", "userId" to ME).add("forumIdList", JsonArray().apply { add(board) })
        val community = openTab()
        val bar = community.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        waitFor { bar.tabCount == 2 }
        bar.getTabAt(1)!!.select()
        return community
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The innermost list row under [root] that shows [text], or null (a pager's page is a row too). */
    fun row(root: View, text: String): View? = when (root) {
        is RecyclerView -> (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { v -> texts(v).any { it.contains(text) } }
            ?.let { row -> (row as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it), text) } } ?: row }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { row(root.getChildAt(it), text) }
        else -> null
    }

    /** Whether [view] is shown with some of itself laid out, all of that within its window. */
    fun onScreen(view: View): Boolean {
        val shown = Rect()
        val window = Rect(0, 0, view.rootView.width, view.rootView.height)
        return view.isShown && view.getGlobalVisibleRect(shown) && !shown.isEmpty && window.contains(shown)
    }

    /** The view of this id under [root] that is shown (a pager keeps pages that are not). */
    fun shown(root: View, id: Int): View? = when {
        !root.isShown -> null
        root.id == id -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), id) }
        else -> null
    }

    /** A finger dragged up over the shown part of [view] by a quarter of it, resting before it lifts (no fling); false. */
    fun swipeUp(view: View): Boolean {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(time, time + step * 16L, action, shown.exactCenterX(),
            shown.top + shown.height() * (5 - minOf(step, 10) / 10f * 2) / 8f, 0).let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
        return false
    }

    /** Runs the main looper until [done] holds (requests finish on IO threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    private const val USER_CACHE = "/login_module/service/user_info_cache"
    private const val TOKEN = "/network_module/service/token"
}

/** The login module's user cache, standing in: user [BbsTestEnv.ME] is signed in. */
class MeCache : UserInfoCache {
    private val me = Gson().fromJson("{\"id\":${BbsTestEnv.ME},\"token\":\"tk${BbsTestEnv.ME}\",\"nikeName\":\"me\",\"bindPhone\":1}", UserInfoVo::class.java)
    override fun init(context: Context?) {}
    override fun getUserInfo(): UserInfoVo? = me
    override fun updateUserInfo(block: (UserInfoVo) -> Unit) = block(me)
    override fun clearUserInfo() {}
}

class MeToken : UserTokenService {
    override fun init(context: Context?) {}
    override fun getToken() = "tk${BbsTestEnv.ME}"
    override fun getUserId() = BbsTestEnv.ME
}
