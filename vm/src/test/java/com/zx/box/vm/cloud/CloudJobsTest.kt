package com.zx.box.vm.cloud

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cloud.phone.core.player.PlayerControl
import com.cylara.acsdk.core.MediaInfo
import com.google.gson.JsonObject
import android.graphics.Rect
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.common.widget.dialog.CpCommonConfirmDialog
import com.zx.box.common.widget.dialog.NoticeDialog
import com.zx.box.common.widget.dialog.WelfareSignInEveryDayDialog
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv.host
import com.zx.box.vm.cloud.CloudTestEnv.rows
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.fragment.CPFragment
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.ui.fragment.CloudVmSingleFragment2
import com.zx.box.vm.cloud.ui.fragment.VmMenuSettingFragment
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import acs.client.core.player.BasePlayer
import com.zx.box.base.vo.CPChannel
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.CpAuthActivity
import com.zx.box.vm.cloud.ui.VersionSwitchActivity
import com.zx.box.vm.cloud.vm.CpClientManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cloud phone jobs, each from its screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {

    private fun device(id: String, supplier: Int = 1, remaining: Long = 3_600_000L) = JsonObject().apply {
        addProperty("phoneId", id); addProperty("phoneInfoId", id); addProperty("phoneName", "P-$id")
        addProperty("phoneSupplier", supplier); addProperty("status", 2); addProperty("useStatus", 1)
        addProperty("timeRemaining", remaining); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100)
    }

    /** The tab's page, once the phone list holds [ids] (the server keeps earlier tests' phones too). */
    private fun openTab(vararg ids: String): Pair<CloudVMFragment2, CloudVMViewModel> {
        val tab = host(CPFragment())
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(ids.toList()) }
        return tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single() to vm
    }

    private fun CloudVMViewModel.phone(id: String) = cloudDeviceList.value!!.single { it.phoneId == id }

    /** The screens a test built itself, closed after it with those [CloudTestEnv.host] opened. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.onEach { it.pause().stop().destroy() }.clear()
        CloudTestEnv.closeScreens()
    }

    /** The tab lists the user's phones and groups, shows the notice, opens sign-in and claims the free phone. */
    @Test
    fun cloudPhoneTabListsPhonesShowsNoticeSignsInAndClaimsTheFreeOne() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("a1"))
        VmCloudHandlers.addGroup(server, 3, "work", "a1")
        VmCloudHandlers.setNotice(server, "maintenance at 2:00")
        val claims = server.count(VmCloudHandlers.TRIAL_CLAIM)
        val (page, vm) = openTab("a1")
        waitFor { vm.cloudDeviceGroupList.value.orEmpty().any { it.groupName == "work" } }
        assertEquals("P-a1", vm.phone("a1").name)
        waitFor { page.childFragmentManager.fragments.any { (it as? NoticeDialog)?.builder?.content == "maintenance at 2:00" } }

        val tab = page.requireParentFragment()
        tab.requireView().findViewById<View>(R.id.iv_cloud_sign_in)!!.performClick()
        waitFor { tab.childFragmentManager.fragments.any { it is WelfareSignInEveryDayDialog } }

        page.onFreeExperienceClick(null)
        waitFor { server.count(VmCloudHandlers.TRIAL_CLAIM) == claims + 1 }
        waitFor { vm.cloudDeviceList.value!!.any { it.phoneId.startsWith("trial-") } }
    }

    /** Entering a phone opens the control screen, whose supplier engine (ISV) streams from its address and whose
     *  menu switches the navigation bar and the resolution; an expired one goes to renew. */
    @Test
    fun enteringAPhoneConnectsItsEngineAndAnExpiredOneGoesToRenew() {
        val server = CloudTestEnv.setUp()
        val b1 = device("b1").also { VmCloudHandlers.addDevice(server, it) }
        VmCloudHandlers.addDevice(server, device("b2", remaining = 0))
        val (page, vm) = openTab("b1", "b2")
        VMUtils.gotoVMCloud("b2"); nextStarted(); vm.onResume() // picked in the phone list: back on the tab, which turns to b2
        waitFor { page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem == vm.getCloudDevicePosition("b2") }
        BasePlayer.lastStart = null
        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager, vm.phone("b1"), vm.cloudDeviceList.value, "C01")
        val control = Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).also { opened += it }.setup().get()
        waitFor { BasePlayer.lastStart != null }
        assertEquals("127.0.0.1", BasePlayer.lastStart.getString("address"))
        assertEquals(9100, BasePlayer.lastStart.getInt("aport"))
        assertTrue(BasePlayer.lastStart.getString("token")!!.startsWith("token_"))
        assertTrue(CpClientManager.currCPClient === CpClientManager.getCpClient(CPChannel.ISV))

        control.showControlPopWindow()
        waitFor { control.menuFragment!!.childFragmentManager.fragments.any { it is VmMenuSettingFragment } }
        val menu = control.menuFragment!!.childFragmentManager.fragments.single { it is VmMenuSettingFragment }.requireView()
        menu.findViewById<Switch>(R.id.sw_cloud_bottom_bar)!!.performClick()
        waitFor { b1.get("navigationSwitch")?.asInt == 1 }
        assertEquals(true, ViewModelProvider(control)[CPControlViewModel2::class.java].isShowBottomBar.value)
        PlayerControl.aspect = 0
        menu.findViewById<RecyclerView>(R.id.rv_resolution)!!.rows()
            .single { (it as TextView).text == "1280×720" }.performClick()
        waitFor { control.supportFragmentManager.fragments.any { it is CpCommonConfirmDialog } }
        (control.supportFragmentManager.fragments.single { it is CpCommonConfirmDialog } as CpCommonConfirmDialog).onPositiveClick()
        assertEquals(MediaInfo.aspectOf(720, 1280), PlayerControl.aspect)
        waitFor { b1.get("screenSize")?.asInt == 1 }
        control.finish()

        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager, vm.phone("b2"), vm.cloudDeviceList.value, "C01")
        val renew = nextStarted()
        assertEquals(CloudBuyActivity2::class.java.name, renew.component!!.className)
        assertEquals("b2", renew.getStringExtra("phoneId"))
    }

    /** The control screen's 切换版本 lists the phone's other versions on the screen; choosing one switches the phone to it,
     *  through a confirm button whose words stand on one line; the phone's card then reads the new version. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theControlScreensVersionSwitchListsTheOtherVersionsAndSwitchesToTheChosenOne() {
        val server = CloudTestEnv.setUp()
        val phone = device("vs1").apply { addProperty("playType", 1); addProperty("playTypeName", "高清") }.also { VmCloudHandlers.addDevice(server, it) }
        listOf(1, 2, 3).forEach { VmCloudHandlers.addPlayType(server, 1, it) }
        val (page, vm) = openTab("vs1")
        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager, vm.phone("vs1"), vm.cloudDeviceList.value, "C01")
        val control = Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).also { opened += it }.setup().get()
        control.findViewById<View>(R.id.tv_tip)!!.performClick()
        val screen = Robolectric.buildActivity(VersionSwitchActivity::class.java, nextStarted()).also { opened += it }.setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun View.onScreen() = Rect().let { isShown && getGlobalVisibleRect(it) && it.width() > 0 && Rect(0, 0, rootView.width, rootView.height).contains(it) }
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.onScreen() }
            .associateBy { it.findViewById<TextView>(R.id.tv_play_type_name)!!.text.toString() }
        val qhd = screen.getString(com.zx.box.common.R.string.cloud_qhd)
        waitFor { rows().keys == setOf(screen.getString(com.zx.box.common.R.string.cloud_fhd), qhd) }

        rows().getValue(qhd).performClick()
        screen.findViewById<View>(R.id.tv_confirm)!!.performClick()
        var confirm: ConfirmDialog? = null
        waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.takeIf { it.dialog != null }?.also { confirm = it } != null }
        val button = confirm!!.requireDialog().findViewById<TextView>(R.id.btn_positive)!!
        waitFor { button.onScreen() && button.lineCount > 0 }
        assertEquals(1, button.lineCount)
        button.performClick()
        fun success() = screen.supportFragmentManager.fragments.filterIsInstance<TipsDialog>().firstOrNull()?.dialog
            ?.findViewById<TextView>(R.id.tv_content)?.takeIf { it.isShown }?.text?.toString()?.trimEnd('\u200B')
        waitFor { success() != null }
        assertEquals(screen.getString(R.string.vm_cloud_phone_switch_version_success_tip), success())
        assertEquals(3, phone.get("playType").asInt)

        screen.supportFragmentManager.fragments.filterIsInstance<TipsDialog>().single().requireDialog().findViewById<View>(R.id.btn_positive)!!.performClick()
        nextStarted(); vm.onResume() // the success's 确定: back on the tab, its phone's page shown
        val pager = page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!
        fun card() = page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == "vs1" && it.isResumed }
            ?.requireView()?.findViewById<TextView>(R.id.st_play)?.takeIf { it.isShown }?.text?.toString()
        waitFor { pager.currentItem = vm.getCloudDevicePosition("vs1")!!; card() == qhd } // the list reloads at its own time
    }

    /** The control screen's settings menu, a tap on the Root switch: the prompt names Root once.
     *  A finger on the switch opens that prompt (the switch stays as it was), and once confirmed the switch shows Root on. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theRootSwitchAsksToTurnRootOnNamingRootOnce() {
        val server = CloudTestEnv.setUp()
        val phone = device("ro1").also { VmCloudHandlers.addDevice(server, it) }
        VmCloudHandlers.addDevice(server, device("ro2"))
        val (page, vm) = openTab("ro1", "ro2")
        val settings = CloudTestEnv.tapRootSwitch(page, vm.phone("ro1"), vm.cloudDeviceList.value)
        val dialog = { settings.childFragmentManager.fragments.filterIsInstance<CpCommonConfirmDialog>().singleOrNull()?.dialog }
        fun prompt() = dialog()?.findViewById<TextView>(R.id.tv_content)?.takeIf { it.isShown }?.text?.toString()?.trimEnd('\u200B') // the html text view's invisible end mark
        waitFor { prompt() != null }
        assertEquals("确定开启Root吗？", prompt())
        val switch = settings.requireView().findViewById<Switch>(R.id.sw_root)!!
        assertEquals(false, switch.isChecked)
        dialog()!!.findViewById<View>(R.id.btn_positive)!!.performClick()
        waitFor { switch.isChecked }
        assertEquals(1, phone.get("rootState").asInt)
    }

    /** The control screen's settings panel, scrolled to 授权, 续费, 切换版本 and 重启, each tapped where its
     *  label shows: the authorise page, the renew page and the version switch open, and the phone restarts with the menu folded. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theSettingsPanelsRowsAreScrolledToAndTappedByTheirLabels() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("sp1").apply { addProperty("useType", 1) }) // bought, not a trial (授权 refuses one)
        VmCloudHandlers.addDevice(server, device("sp2"))
        val (page, vm) = openTab("sp1", "sp2")
        val settings = CloudTestEnv.settingsPanel(page, vm.phone("sp1"), vm.cloudDeviceList.value)
        fun label(text: String): View {
            fun find(v: View): View? = if ((v as? TextView)?.text?.toString() == text) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            return find(settings.requireView())!!
        }
        CloudTestEnv.tap(label("授权"))
        assertEquals(CpAuthActivity::class.java.name, nextStarted().component!!.className)
        CloudTestEnv.tap(label("续费"))
        assertEquals(CloudBuyActivity2::class.java.name, nextStarted().component!!.className)
        CloudTestEnv.tap(label("切换版本"))
        assertEquals(VersionSwitchActivity::class.java.name, nextStarted().component!!.className)
        CloudTestEnv.tap(label("重启"))
        val control = settings.requireActivity() as CPControlActivity2
        waitFor { control.mBinding.flMenu.visibility == View.GONE }
        CloudTestEnv.tap(confirm(control, "确定重启云手机吗？").findViewById(R.id.btn_positive)!!)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); control.isFinishing }
        waitFor(restartTries) { server.list(VmCloudHandlers.RESTART_KIND).any { it.get("phoneId").asString == "sp1" && it.get("status").asInt == 3 } } // restarted: later tests' restarts queue behind no one
    }

    /** The shown dialog of [activity] whose text is [text] (a fragment dialog of it or of its pages), waited for. */
    private fun confirm(activity: androidx.fragment.app.FragmentActivity, text: String): View {
        var view: View? = null
        waitFor { shown(activity, text).also { view = it } != null }
        return view!!
    }

    /** The dialog of [activity] whose text is [text] (a fragment dialog of it or of its pages), if one shows now. */
    private fun shown(activity: androidx.fragment.app.FragmentActivity, text: String): View? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .firstOrNull { root -> root.findViewById<TextView>(R.id.tv_content)?.takeIf { it.isShown }?.text?.toString()?.trimEnd('\u200B') == text }
    }

    /** Tries of [waitFor] (25 ms apart at least) that outlast the stand-in's restarts, which end in real time. */
    private val restartTries = (3 * VmCloudHandlers.RESTART_MILLIS / 25).toInt()

    /** The phone's card on the tab's [page], turned to (the list reloads at its own time). */
    private fun card(page: CloudVMFragment2, vm: CloudVMViewModel, id: String): View {
        var card: View? = null
        waitFor { page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = vm.getCloudDevicePosition(id)!!
            page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == id && it.isResumed }?.view.also { card = it } != null }
        return card!!
    }

    /** The restart of [id] over at the stand-in, in real time with the clock held (a list asked during it, by the tab's polls, could
     *  land after a newer one and turn the card back), then on its card (no longer 云手机重启中), the phone entered from its card connects. */
    private fun comesBackAndConnects(page: CloudVMFragment2, vm: CloudVMViewModel, id: String) {
        waitFor(restartTries) { CloudTestEnv.server.list(VmCloudHandlers.RESTART_KIND).last { it.get("phoneId").asString == id }.get("status").asInt == 3 }
        waitFor(restartTries) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            card(page, vm, id).findViewById<TextView>(R.id.tv_restart_tips)!!.let { !(it.isShown && it.text.toString() == "云手机重启中") } }
        BasePlayer.lastStart = null
        CloudTestEnv.tap(card(page, vm, id).findViewById(R.id.iv_last_frame)!!)
        Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).also { opened += it }.setup()
        waitFor { BasePlayer.lastStart != null }
        assertEquals("127.0.0.1", BasePlayer.lastStart.getString("address"))
    }

    /** A card's menu 重启 asks 确定重启云手机吗？; confirmed, the card reads 云手机重启中, and once the restart is over the
     *  phone is entered and connects. A second phone restarted meanwhile, from its card or its control screen, is told its place and
     *  wait and waits in the queue dialog, whose 退出排队 cancels its restart and closes it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPhoneRestartedFromItsCardComesBackAndOneRestartedMeanwhileWaitsInTheQueueTillCancelled() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("rs1"))
        VmCloudHandlers.addDevice(server, device("rs2"))
        val (page, vm) = openTab("rs1", "rs2")
        fun card(id: String = "rs1") = card(page, vm, id)
        fun menuRestart(id: String, text: String): View {
            CloudTestEnv.tap(card(id).findViewById(R.id.btn_cloud_phone_menu)!!)
            var menu: TelriBexMenuDialog? = null
            waitFor { page.childFragmentManager.fragments.filterIsInstance<TelriBexMenuDialog>().firstOrNull()?.takeIf { it.dialog != null }?.also { menu = it } != null }
            menu!!.requireDialog().findViewById<RecyclerView>(R.id.rcv)!!.rows()
                .single { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "重启" }.findViewById<View>(R.id.cl_info)!!.performClick()
            return confirm(page.requireActivity(), text)
        }
        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager, vm.phone("rs2"), vm.cloudDeviceList.value, "C01") // its control screen opened before rs1 restarts: rs2 asks within the restart
        val second = Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).setup()
        val control = second.get().apply { showControlPopWindow() }
        waitFor { control.menuFragment!!.childFragmentManager.fragments.any { it is VmMenuSettingFragment } }
        val settings = control.menuFragment!!.childFragmentManager.fragments.single { it is VmMenuSettingFragment }.requireView()
        CloudTestEnv.tap(menuRestart("rs1", "确定重启云手机吗？").findViewById(R.id.btn_positive)!!)
        fun restarting() = card().findViewById<TextView>(R.id.tv_restart_tips)!!.let { it.isShown && it.text.toString() == "云手机重启中" }
        waitFor { restarting() }
        val wait = "前面还有1台云手机排队重启，预计需等待2-3分钟，" // rs1 restarting ahead
        val asked = menuRestart("rs2", wait + "确定重启云手机吗？")
        CloudTestEnv.tap(asked.findViewById(R.id.btn_negative)!!)
        waitFor { !asked.isShown }
        CloudTestEnv.tap(settings.findViewById(R.id.view_restart_click)!!)
        CloudTestEnv.tap(confirm(control, wait + "确定重启云手机吗？").findViewById(R.id.btn_positive)!!)
        val queue = confirm(control, wait + "轮到时云手机会自动重启")
        assertEquals("已排队等待重启", queue.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        CloudTestEnv.tap(queue.findViewById(R.id.btn_negative)!!)
        waitFor { !queue.isShown }
        waitFor { server.list(VmCloudHandlers.RESTART_KIND).any { it.get("phoneId").asString == "rs2" && it.get("status").asInt == 0 } }
        second.pause().stop().destroy() // back on the tab
        comesBackAndConnects(page, vm, "rs1")
    }

    /** The control screen's 重启 with one restart ahead, confirmed: the queue dialog asks every 10 s, and at
     *  the phone's turn (a restart outlasts those 10 s) the screen closes, with no second 确定重启云手机吗？; the restart over,
     *  the phone is entered and connects. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aRestartQueuedOnTheControlScreenClosesItAtItsTurnWithNoSecondConfirm() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("rq1"))
        VmCloudHandlers.addDevice(server, device("rq2"))
        val (page, vm) = openTab("rq1", "rq2")
        fun restart(id: String) = server.list(VmCloudHandlers.RESTART_KIND).lastOrNull { it.get("phoneId").asString == id }?.get("status")?.asInt
        val settings = CloudTestEnv.settingsPanel(page, vm.phone("rq2"), vm.cloudDeviceList.value)
        vm.add2RestartQueue("rq1", 0, 1, 0, 0) // one restart ahead, as rq1's card asks it
        waitFor { restart("rq1") == 2 }
        CloudTestEnv.tap(settings.requireView().findViewById(R.id.view_restart_click)!!)
        val control = settings.requireActivity() as CPControlActivity2
        val wait = "前面还有1台云手机排队重启，预计需等待2-3分钟，"
        CloudTestEnv.tap(confirm(control, wait + "确定重启云手机吗？").findViewById(R.id.btn_positive)!!)
        val queue = confirm(control, wait + "轮到时云手机会自动重启")
        waitFor(restartTries) { !queue.isShown || shown(control, "确定重启云手机吗？") != null } // its checks, in real time
        assertTrue("a second 确定重启云手机吗？ opened", shown(control, "确定重启云手机吗？") == null)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); control.isFinishing }
        CloudTestEnv.close(control) // back on the tab
        comesBackAndConnects(page, vm, "rq2")
    }
}
