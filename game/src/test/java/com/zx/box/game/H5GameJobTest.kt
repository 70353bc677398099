package com.zx.box.game

import android.view.View
import android.webkit.WebView
import com.zx.box.common.h5.H5GameProcessManager
import com.zx.box.common.init.ModuleAppLifeCycleManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.DownloadButton
import com.zx.box.game.GameTestEnv.game
import com.zx.box.game.GameTestEnv.waitFor
import com.zx.box.game.ui.activity.GameDetailActivity
import com.zx.box.game.ui.activity.H5GameActivity01
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5GameJobTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        GameTestEnv.setUp()
        // BaseApplication.onCreate: each module's app lifecycle, the game module's among them
        ModuleAppLifeCycleManager.getInstance().onAppCreate(app)
    }

    @After
    fun close() = GameTestEnv.closeAll()

    /** An H5 game's start button on its detail page opens the game in its process slot's screen. */
    @Test
    fun h5GameStartOpensItsNumberedScreen() {
        game(91, "gameType" to 1, "h5Url" to "https://h5.example/91")
        game(92, "gameType" to 1, "h5Url" to "https://h5.example/92")
        RouterHelper.Game.jump2GameDetail(91)
        val detail = GameTestEnv.open(GameDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitFor { detail.viewModel._getGameDetail.value != null }

        detail.findViewById<View>(R.id.layout_download)!!.findViewById<DownloadButton>(R.id.btn_download)!!.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == H5GameActivity01::class.java.name }
        val screen = GameTestEnv.open(H5GameActivity01::class.java, shadowOf(app).nextStartedActivity)
        val webView = screen.findViewById<WebView>(com.zx.box.common.R.id.x5_webView)!!
        assertEquals("https://h5.example/91", shadowOf(webView).lastLoadedUrl)
        assertTrue(H5GameProcessManager.isProcessAlive("com.zx.box:game01"))

        GameTestEnv.closeAll()
        assertFalse(H5GameProcessManager.isProcessAlive("com.zx.box:game01"))
    }
}
