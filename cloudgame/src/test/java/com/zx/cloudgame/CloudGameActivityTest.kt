package com.zx.cloudgame

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.haima.hmcp.widgets.HmcpVideoView
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.router.DefaultRootUriHandler
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.router.BoxRouter
import com.zx.box.stubs.server.ClientCrypto
import com.zx.box.stubs.server.CloudGameHandlers
import com.zx.box.stubs.server.StubServer
import com.zx.cloudgame.impl.HMCGImpl
import com.zx.cloudgame.ui.CloudGameActivity
import com.zx.cloudgame.ui.GameMenuGiftFragment
import com.zx.cloudgame.ui.Resolution
import com.zx.net.NetEngine
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import com.zx.net.interceptor.InitHeaderInterceptor
import com.zx.net.interceptor.InitInterceptor
import com.zx.net.interceptor.RequestControlInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A cloud game from the game list's jump: info fetched and decrypted, played through the Haima stand-in, gifts listed. */
@RunWith(RobolectricTestRunner::class)
class CloudGameActivityTest {
    companion object {
        val server = StubServer()
    }

    @Test
    fun cloudGameInfoIsDecryptedAndPlayed() {
        val server = setUp()
        CloudGameHandlers.addGame(server, JsonObject().apply {
            addProperty("id", 9); addProperty("name", "Tetra"); addProperty("appChannel", "hm")
            addProperty("pkgName", "com.tetra.game"); addProperty("portrait", 0); addProperty("accessKeyId", "ak1")
            addProperty("accessKey", "secret"); addProperty("sanboxTime", 600); addProperty("channelId", "ch1")
        })
        val activity = open(9)
        val view = activity.findViewById<HmcpVideoView>(R.id.gameView)!!
        waitFor { view.isPlaying }
        assertEquals(9L, server.requests(CloudGameHandlers.INFO).last().json().get("gameCloudId").asLong)
        waitFor { activity.findViewById<View>(R.id.cl_game_loading)!!.visibility == View.GONE }
        assertEquals("Tetra", activity.findViewById<TextView>(R.id.tv_game_name)!!.text.toString())
        activity.findViewById<View>(R.id.tv_high_definition)!!.performClick() // the settings panel keeps the picked resolution
        assertEquals(Resolution.HIGH.value, MMKVUtils.getInt("current_resolution"))

        // the menu's gift action (GameMenuFragment's ActionCmd 1) puts the gift panel in its action container
        val menu = activity.supportFragmentManager.findFragmentById(R.id.fragment_menu)!!
        menu.childFragmentManager.beginTransaction().replace(R.id.fragment_action, GameMenuGiftFragment()).commitNow()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_gift_gain_at_once)!!.adapter!!.itemCount == 2 }
    }

    @Test
    fun unknownCloudGameFinishesTheScreen() {
        setUp()
        val activity = open(404)
        // the no-network dialog stays until the user closes it; its button ends the screen
        waitFor { activity.supportFragmentManager.fragments.any { it is TipsDialog && it.isShowing } }
        val dialog = activity.supportFragmentManager.fragments.first { it is TipsDialog } as TipsDialog
        val window = dialog.dialog!!.window!!.decorView
        assertTrue(window.findViewById<TextView>(R.id.tv_content)!!.text.startsWith(activity.getString(R.string.game_net_failed)))
        assertFalse(activity.isFinishing)
        window.findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { activity.isFinishing }
        assertTrue(!activity.findViewById<HmcpVideoView>(R.id.gameView)!!.isPlaying)
    }

    @Test
    fun resolutionListBeforeAGameIsEmpty() {
        assertTrue(HMCGImpl().getResolutionList().isEmpty())
    }

    private fun open(id: Long): CloudGameActivity {
        RouterHelper.Game.jump2CloudGame(id, "Tetra", "")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(CloudGameActivity::class.java, intent).setup().get()
    }

    /** App, router, the Haima engine and NetEngine as the app starts them, against one stand-in server per class loader. */
    private fun setUp(): StubServer {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        BoxRouter.init(DefaultRootUriHandler(app), app)
        CGClient.init(app)
        if (server.baseUrl() != null) {
            ARouter.openDebug()
            ARouter.getInstance().destroy()
            ARouter.init(app)
        } else {
            ServerConfig.serverRsaPubKey = ClientCrypto.rsaPublicKey()
            System.setProperty(NetEngine.BASE_URL_PROPERTY, server.start())
            NetEngine.getInstance().init(app, false, null).setBaseUrl("https://api.service.example")
                .addInterceptor(InitInterceptor())
                .addInterceptor(InitHeaderInterceptor())
                .addInterceptor(RequestControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
        }
        return server
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}
