package com.zx.box

import com.zx.box.stubs.server.StubServer
import org.junit.Assume.assumeTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test: `mvn -q -o test -pl app -Dtest=StartApp -Dstart=true`
 * starts the app from its manifest against the stand-in server and follows its own screens from the
 * launcher (privacy dialog, splash, guide, main screen and each of its tabs), with the stand-in's own data
 * file loaded (its games, boards, cloud phones...), printing each one and saving a PNG of it into
 * app/target/screens/ (a 360x760 dp phone screen). Skipped unless -Dstart=true is given.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            assumeTrue("true" == System.getProperty("start"))
            AppTestEnv.server.load(StubServer.DATA)
            println("stand-in server at ${AppTestEnv.server.baseUrl()}")
        }
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    @After
    fun tearDown() = AppTestEnv.tearDown()

    @Test
    fun start() {
        var n = 0
        val main = StartTest.firstStart { AppTestEnv.show(it, ++n) }
        AppTestEnv.show(main, ++n)
        // each bottom tab, as a user taps it; the bar's binding always hides tab_vm (the local VM), so its own
        // click handler is run for it
        val id = com.zx.box.main.R.id::class.java
        for (name in listOf("tab_game", "tab_vm", "tab_cp", "tab_bbs", "tab_mine")) {
            val tab = main.findViewById<android.view.View>(id.getField(name).getInt(null)) ?: continue
            if (!tab.isShown) println("$name is hidden in the bottom bar; running its click handler")
            tab.performClick()
            // a tab's page loads as it first shows (e.g. the game feed: its list, then the games still on the shelf);
            // the stand-in answers on other threads, so let them land before the screen is shown
            repeat(40) { AppTestEnv.idle(); Thread.sleep(25) }
            AppTestEnv.show(main, ++n)
            if (name == "tab_vm") {
                // its pager opens on the cloud page: tap "本地" for the local VM's apps
                val found = ArrayList<android.view.View>()
                main.window.decorView.findViewsWithText(found, "本地", android.view.View.FIND_VIEWS_WITH_TEXT)
                var v: android.view.View? = found.firstOrNull { it.isShown }
                while (v != null && !v.isClickable) v = v.parent as? android.view.View
                v?.performClick()
                AppTestEnv.show(main, ++n)
            }
        }
    }
}
