package com.zx.box

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zx.box.AppTestEnv.dialog
import com.zx.box.AppTestEnv.launch
import com.zx.box.AppTestEnv.next
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.login.ui.AppLaunchActivity
import com.zx.box.login.ui.WelcomeActivity
import com.zx.box.main.MainActivity
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1, the start: privacy dialog, guide, main screen, as the launcher leads. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppTestEnv.server
        }

        /** The first start a user makes: accepts the privacy dialog, then from the splash goes through the guide to the main screen. */
        fun firstStart(seen: (Activity) -> Unit = {}): MainActivity {
            val launcher = launch()
            seen(launcher)
            click(dialog(launcher, ConfirmDialog::class.java)!!.dialog!!.window!!.decorView, com.zx.box.common.R.id.btn_positive)
            seen(launcher)
            val guide = next() as WelcomeActivity
            val pages = guide.findViewById<ViewPager2>(com.zx.box.login.R.id.view_pager)!!
            for (page in 0 until pages.adapter!!.itemCount) {
                pages.currentItem = page
                seen(guide)
            }
            click(guide.window.decorView, com.zx.box.login.R.id.tv_confirm)
            return next() as MainActivity
        }

        private fun click(root: View, id: Int) = root.findViewById<View>(id)!!.performClick()
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    @After
    fun tearDown() = AppTestEnv.tearDown()

    @Test
    fun firstLaunchAcceptedLeadsThroughTheGuideToTheMainScreen() {
        val main = firstStart()
        assertTrue(main.findViewById<View>(com.zx.box.main.R.id.layout_bottom_nav)!!.isShown)
        assertTrue(AppTestEnv.texts(main).containsAll(listOf("游戏", "云手机", "社区", "我的")))
        // the cp tab opens first; a tab's button turns its page
        val pages = main.findViewById<ViewPager2>(com.zx.box.main.R.id.vp_main)!!
        assertEquals(2, pages.currentItem)
        click(main.window.decorView, com.zx.box.main.R.id.tab_mine)
        assertEquals(4, pages.currentItem)
        assertTrue(MMKVUtils.getBool("is_agree_agreement", false))
    }

    @Test
    fun refusingTwiceEndsTheApp() {
        val launcher = launch() as AppLaunchActivity
        click(dialog(launcher, ConfirmDialog::class.java)!!.dialog!!.window!!.decorView, com.zx.box.common.R.id.btn_negative)
        AppTestEnv.waitFor { dialog(launcher, PromptDialog::class.java) != null }
        val exit = exitOf {
            click(dialog(launcher, PromptDialog::class.java)!!.dialog!!.window!!.decorView, com.zx.box.common.R.id.negative_button)
        }
        assertEquals(0, exit)
        assertTrue(launcher.isFinishing)
        assertTrue(!MMKVUtils.getBool("is_agree_agreement", false))
    }

    @Test
    fun aSecondLaunchGoesStraightOn() {
        firstStart()
        val launcher = launch()
        assertNull(dialog(launcher, ConfirmDialog::class.java))
        assertTrue(next() is MainActivity)
    }

    private class Exit(val status: Int) : SecurityException()

    /** The status the block ends the process with (System.exit is caught, not carried out), or null. */
    private fun exitOf(block: () -> Unit): Int? {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            System.setSecurityManager(null)
        }
        return null
    }
}
