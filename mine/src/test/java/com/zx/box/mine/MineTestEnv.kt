package com.zx.box.mine

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.imageloader.ImageLoader
import com.zx.box.common.imageloader.glide.GlideEngine
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.login.repo.LoginRepository
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.StubServer
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App, router and NetEngine as BaseApplication sets them up (without the request-rate limit, as every test signs up), against the stand-in server (once per class loader). */
object MineTestEnv {
    val server = StubServer()
    private var configured = false

    fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        MMKVUtils.setBool("is_agree_agreement", true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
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
                .addInterceptor(CommonHeaderInterceptor())
            configured = true
        }
        return server
    }

    /** Stores a guild (label 3) led by [leader] with [members] in it. */
    fun saveGuild(id: Long, name: String, leader: Long, leaderName: String, vararg members: Long) {
        server.save("mine_guild", JsonObject().apply {
            addProperty("guildInfoId", id); addProperty("guildName", name); addProperty("guildCode", "$id")
            addProperty("guildLabels", "3"); addProperty("leaderId", leader); addProperty("leaderName", leaderName)
        })
        for (u in members) server.save("mine_guild_member", JsonObject().apply { addProperty("guildInfoId", id); addProperty("userId", u) })
    }

    /** Registers (and so signs in) an account; returns its id on the server. */
    fun signIn(name: String): Long {
        val state = runBlocking { LoginRepository().register(name, "abc12345") }
        assertTrue((state as? RequestLoadState.Error)?.let { "${it.code} ${it.msg}" }, state is RequestLoadState.Success)
        return LoginHandlers.user(server, name)!!.get("id").asLong
    }

    /** Runs a RouterHelper jump and creates the screen it starts. */
    fun open(jump: () -> Unit): Activity {
        jump()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The 我的 tab, hosted on a screen of its own. */
    fun mineTab(): MineFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return MineFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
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

    fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id)!!.text = text
    }

    /** Whether the view is shown, laid out (not 0 px) and lies whole within its window. */
    fun View.withinScreen(): Boolean {
        val r = Rect()
        return isShown && width > 0 && height > 0 && getGlobalVisibleRect(r) && r.width() == width && r.height() == height
    }

    /** The texts the user sees under this view. */
    fun View.shownTexts(): List<String> = when {
        !isShown || !getGlobalVisibleRect(Rect()) -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /** A finger's tap on the middle of [view], through its window. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            .let { view.rootView.dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
