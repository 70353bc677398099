package com.zx.box

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zx.box.AppTestEnv.dialog
import com.zx.box.AppTestEnv.launch
import com.zx.box.AppTestEnv.next
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.login.ui.AppLaunchActivity
import com.zx.box.login.ui.LoginActivity
import com.zx.box.login.ui.WelcomeActivity
import com.zx.box.main.MainActivity
import com.zx.box.stubs.server.LoginHandlers
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.ui.VersionSwitchActivity
import com.zx.box.vm.cloud.ui.fragment.CPFragment
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start: privacy dialog, guide, main screen, as the launcher leads. */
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

        /** 我的's avatar (no user signed in) past the phone-state request (asked once in two days): the login page. */
        fun loginPage(main: MainActivity): LoginActivity {
            click(main.window.decorView, com.zx.box.main.R.id.tab_mine)
            val avatar = main.findViewById<View>(com.zx.box.mine.R.id.iv_avatar)!!
            val screen = Rect().also { main.window.decorView.getGlobalVisibleRect(it) }
            AppTestEnv.waitFor { avatar.isShown && avatar.height > 0 && Rect().let { avatar.getGlobalVisibleRect(it) && screen.contains(it) } }
            avatar.performClick()
            AppTestEnv.waitFor { dialog(main, ConfirmDialog::class.java) != null || shadowOf(main.application).peekNextStartedActivity() != null }
            dialog(main, ConfirmDialog::class.java)?.let { click(it.dialog!!.window!!.decorView, com.zx.box.common.R.id.btn_negative) }
            return next() as LoginActivity
        }

        private fun click(root: View, id: Int) = root.findViewById<View>(id)!!.performClick()
    }

    @Before
    fun setUp() = AppTestEnv.setUp()

    @After
    fun tearDown() {
        CacheManager.getUserInfoCache().clearUserInfo()
        AppTestEnv.tearDown()
    }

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

    /** A user signed in by SMS from 我的's avatar drags the mine tab to its end, where each
     *  tool row and 退出登录 lie whole above the bar; 退出登录 logs out and signs the device's visitor in again. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun mineTabScrollsToEveryToolAndLogout() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = firstStart()
        AppTestEnv.waitFor { VisitorInfoUtils.isVisitor }
        val login = loginPage(main)
        val phone = "13800000017"
        click(login.window.decorView, com.zx.box.login.R.id.tv_agreement)
        login.findViewById<TextView>(com.zx.box.login.R.id.edt_phone)!!.text = phone
        click(login.window.decorView, com.zx.box.login.R.id.tv_get_verify_code)
        AppTestEnv.waitFor { LoginHandlers.code(AppTestEnv.server, phone) != null }
        login.findViewById<TextView>(com.zx.box.login.R.id.edt_code)!!.text = LoginHandlers.code(AppTestEnv.server, phone)
        click(login.window.decorView, com.zx.box.login.R.id.tv_phone_login)
        AppTestEnv.waitFor { login.isFinishing && UserInfoUtils.isLogin() }
        click(main.window.decorView, com.zx.box.main.R.id.tab_mine)
        val room = Rect().also { main.window.decorView.getGlobalVisibleRect(it) }
        room.bottom = Rect().also { main.findViewById<View>(com.zx.box.main.R.id.ll_bottom_nav)!!.getGlobalVisibleRect(it) }.top
        fun whole(v: TextView) = v.isShown && v.height >= v.lineHeight && Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && room.contains(it) }
        val lists = listOf(com.zx.box.mine.R.id.recycler_view_top, com.zx.box.mine.R.id.recycler_view_bottom)
            .map { main.findViewById<RecyclerView>(it)!! }
        val logout = main.findViewById<TextView>(com.zx.box.mine.R.id.view_logout)!!
        AppTestEnv.waitFor { lists.map { it.childCount } == listOf(3, 4) && logout.isShown }
        val names = lists.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(com.zx.box.mine.R.id.name_text)!! } }
        assertTrue(names.map { it.text.toString() }.containsAll(listOf("分享", "账号设置")))
        // (the middle list stays hidden by its binding) a finger drags the tab up (from 2/3 of the room to 1/3) to its end, where each row and 退出登录 lie whole on the screen
        fun swipeUp(): Boolean {
            val t = SystemClock.uptimeMillis()
            val x = room.exactCenterX()
            for ((i, y) in (0..10).map { room.top + room.height() * (2 - it / 10f) / 3 }.withIndex()) {
                main.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
            }
            main.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, room.top + room.height() / 3f, 0))
            return false
        }
        AppTestEnv.waitFor { whole(logout) && generateSequence(logout.parent as View) { it.parent as? View }.none { it.canScrollVertically(1) } || swipeUp() }
        assertTrue((names + logout).all { whole(it) })
        logout.performClick()
        AppTestEnv.waitFor { AppTestEnv.texts(main).any { it.startsWith("确定要退出当前账号吗？") } }
        click(AppTestEnv.dialog(main, ConfirmDialog::class.java)!!.dialog!!.window!!.decorView, com.zx.box.common.R.id.btn_negative)
        // the logout signs the visitor in again: waited for, or its answer would land in the next test
        AppTestEnv.waitFor { !logout.isShown && !UserInfoUtils.isLogin() && VisitorInfoUtils.isVisitor }
        assertEquals(LoginHandlers.visitor(AppTestEnv.server, "5f3a9c1e7b2d4860")!!.get("token").asString, CacheManager.getUserInfoCache().getUserInfo()!!.visitorToken)
        loginPage(main)
    }

    /** The 云手机 tab's 2-column grid of five phones dragged up to its last card and past it: no load-more spinner stays
     *  turning below the cards (the phone list has no next page). */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun cloudGridDraggedPastItsLastCardKeepsNoSpinnerTurning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        for (i in 1..5) VmCloudHandlers.addDevice(AppTestEnv.server, JsonObject().apply { addProperty("phoneId", "d$i"); addProperty("phoneInfoId", "d$i")
            addProperty("phoneName", "Dune$i"); addProperty("phoneSupplier", 1); addProperty("status", 2); addProperty("useStatus", 1)
            addProperty("timeRemaining", 3_600_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100) })
        AppTestEnv.signIn("grid5")
        val main = firstStart()
        AppTestEnv.waitFor { UserInfoUtils.isLogin() }
        click(main.window.decorView, com.zx.box.main.R.id.tab_cp)
        val tab = main.supportFragmentManager.fragments.first { it is CPFragment && it.isResumed }
        AppTestEnv.settle(main)
        click(tab.requireView(), com.zx.box.vm.R.id.iv_cloud_list) // the grid
        val grid = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single().requireView()
            .findViewById<RecyclerView>(com.zx.box.vm.R.id.grid_recycler_view)!!
        AppTestEnv.waitFor { grid.isShown && grid.adapter!!.itemCount >= 5 && grid.childCount > 0 }
        val box = Rect().also { grid.getGlobalVisibleRect(it) }
        fun drag() = SystemClock.uptimeMillis().let { t -> (0..10).forEach { i -> main.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L,
            if (i == 0) MotionEvent.ACTION_DOWN else if (i == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, box.exactCenterX(), box.top + box.height() * (0.8f - i * 0.06f), 0)) }
            repeat(30) { AppTestEnv.idle() } }
        repeat(30) { if (grid.canScrollVertically(1)) drag() }
        drag()
        val spinner = generateSequence(grid.parent as View) { it.parent as? View }.filterIsInstance<SmartRefreshLayout>().first().refreshFooter!!.view
        AppTestEnv.waitFor { !spinner.getGlobalVisibleRect(Rect()) }
    }

    /** On the 云手机 tab a user enters a phone, switches its version from the control screen's 切换版本 and taps
     *  the success dialog's 确定: the main screen shows the 云手机 tab again, the second time too, not the local VM tab's 本地 page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theVersionSwitchsConfirmLeadsBackToTheCloudPhoneTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        for (i in 1..2) VmCloudHandlers.addDevice(AppTestEnv.server, JsonObject().apply { addProperty("phoneId", "w$i"); addProperty("phoneInfoId", "w$i")
            addProperty("phoneName", "Wren$i"); addProperty("phoneSupplier", 1); addProperty("status", 2); addProperty("useStatus", 1); addProperty("playType", 1)
            addProperty("timeRemaining", 3_600_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100) })
        listOf(1, 2, 3).forEach { VmCloudHandlers.addPlayType(AppTestEnv.server, 1, it) }
        AppTestEnv.signIn("wren2")
        val main = firstStart()
        AppTestEnv.waitFor { UserInfoUtils.isLogin() }
        click(main.window.decorView, com.zx.box.main.R.id.tab_cp)
        fun shown(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())
        fun find(v: View, id: Int): View? = if (v.id == id && shown(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }
        fun started(): Intent { var intent: Intent? = null; AppTestEnv.waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }; return intent!! }
        repeat(2) {
            // a tap on the shown phone's picture opens its control screen, whose 切换版本 opens the version switch
            AppTestEnv.waitFor { find(main.window.decorView, com.zx.box.vm.R.id.iv_last_frame) != null }
            find(main.window.decorView, com.zx.box.vm.R.id.iv_last_frame)!!.performClick()
            val control = Robolectric.buildActivity(CPControlActivity2::class.java, started()).setup()
            click(control.get().window.decorView, com.zx.box.vm.R.id.tv_tip)
            val switch = Robolectric.buildActivity(VersionSwitchActivity::class.java, started()).setup()
            val list = switch.get().findViewById<RecyclerView>(com.zx.box.vm.R.id.recycler_view)!!
            AppTestEnv.waitFor { list.childCount > 0 && shown(list.getChildAt(0)) }
            list.getChildAt(0).performClick()
            click(switch.get().window.decorView, com.zx.box.vm.R.id.tv_confirm)
            AppTestEnv.waitFor { dialog(switch.get(), ConfirmDialog::class.java) != null }
            click(dialog(switch.get(), ConfirmDialog::class.java)!!.dialog!!.window!!.decorView, com.zx.box.common.R.id.btn_positive)
            AppTestEnv.waitFor { dialog(switch.get(), TipsDialog::class.java) != null }
            click(dialog(switch.get(), TipsDialog::class.java)!!.dialog!!.window!!.decorView, com.zx.box.common.R.id.btn_positive)
            // the main screen (singleTask) takes the intent and the screens above it close
            val back = started()
            assertEquals(MainActivity::class.java.name, back.component!!.className)
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back)
            switch.pause().stop().destroy()
            control.pause().stop().destroy()
            val tab = main.supportFragmentManager.fragments.filterIsInstance<CPFragment>().single()
            AppTestEnv.waitFor { tab.view?.let { shown(it) } == true && "本地" !in AppTestEnv.texts(main) }
        }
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
