package com.zx.box.vm.cloud

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.TipsDialog
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.stubs.server.VmCpControlHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.rows
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.adapter.CloudMenuActionAdapter
import com.zx.box.vm.cloud.ui.CPControlActivity2
import com.zx.box.vm.cloud.ui.CpAuthActivity
import com.zx.box.vm.cloud.ui.CpAuthRecordActivity
import com.zx.box.vm.cloud.ui.VersionSwitchActivity
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.ui.fragment.CloudVmSingleFragment2
import com.zx.box.vm.cloud.ui.widget.CloudConnectTimeoutDialog
import com.zx.box.vm.cloud.ui.widget.CloudControlDialog2
import com.zx.box.vm.cloud.vm.CPControlViewModel2
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.box.vm.cloud.vm.CpAuthViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The control screen's stream and phone switch, and authorising a phone. */
@RunWith(RobolectricTestRunner::class)
class CloudControlAuthTest {

    private fun device(id: String) = JsonObject().apply {
        addProperty("phoneId", id); addProperty("phoneInfoId", id); addProperty("phoneName", "P-$id")
        addProperty("phoneSupplier", 1); addProperty("status", 2); addProperty("useStatus", 1)
        addProperty("timeRemaining", 3 * 86_400_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100)
    }

    /** Entering a phone from the main screen's 云手机 tab, the stream reports connected; the menu lists the phones and
     *  switches to another, whose stream reports connected too. */
    @Test
    fun controlScreenConnectsAndSwitchesToAnotherPhoneFromItsMenu() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("c1"))
        VmCloudHandlers.addDevice(server, device("c2"))
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(listOf("c1", "c2")) }
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        page.joinCloudDevice(page.requireActivity(), page.childFragmentManager,
            vm.cloudDeviceList.value!!.single { it.phoneId == "c1" }, vm.cloudDeviceList.value, "C01")
        val controller = Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).setup()
        val control = controller.get()
        waitFor { ViewModelProvider(control)[CPControlViewModel2::class.java].connectSuccess.value == true }
        waitFor { control.mBinding.layoutLoading.root.visibility != View.VISIBLE }

        control.showControlPopWindow()
        waitFor { control.menuFragment?.view != null }
        val list = control.menuFragment!!.requireView().findViewById<RecyclerView>(R.id.rcv_action)!!
        waitFor { (list.adapter as CloudMenuActionAdapter).data.any { it.phoneId == "c2" } }
        val c2 = (list.adapter as CloudMenuActionAdapter).data.indexOfFirst { it.phoneId == "c2" }
        list.scrollToPosition(c2) // the stand-in keeps earlier tests' phones: c2 may be below the menu's first rows
        list.rows().single { list.getChildAdapterPosition(it) == c2 }.performClick()
        controller.pause() // the switch finishes the screen; its pause opens the other phone
        val other = nextStarted()
        assertEquals("c2", other.getStringExtra("phoneId"))
        val second = Robolectric.buildActivity(CPControlActivity2::class.java, other).setup().get()
        controller.stop().destroy()
        waitFor { ViewModelProvider(second)[CPControlViewModel2::class.java].connectSuccess.value == true }
        waitFor { second.mBinding.layoutLoading.root.visibility != View.VISIBLE }
    }

    /** The screens a test built itself, closed after it with those [CloudTestEnv.mainCloudTab] opened. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.onEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }.clear()
        CloudTestEnv.closeScreens()
    }

    /** The phone [id] entered as a user enters it: its page in the tab's pager, its screen tapped; its control screen, connected. */
    private fun enter(page: CloudVMFragment2, vm: CloudVMViewModel, id: String): ActivityController<CPControlActivity2> {
        page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = vm.getCloudDevicePosition(id)!!
        var phone: CloudVmSingleFragment2? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == id && it.isResumed }.also { phone = it } != null }
        phone!!.requireView().findViewById<View>(R.id.iv_last_frame)!!.performClick()
        val control = Robolectric.buildActivity(CPControlActivity2::class.java, nextStarted()).also { opened += it }.setup()
        waitFor { control.get().mBinding.layoutLoading.root.visibility != View.VISIBLE } // the stream is up: the loading layer goes
        assertTrue(control.get().supportFragmentManager.fragments.none { it is CloudConnectTimeoutDialog })
        return control
    }

    /** After a version switch from the control screen and its success dialog's 确定 (back on the main screen,
     *  which closes the screens above it), the switched phone connects again. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun afterAVersionSwitchThePhoneConnectsAgain() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("s1").apply { addProperty("playType", 1) })
        VmCloudHandlers.addDevice(server, device("s2"))
        listOf(1, 2, 3).forEach { VmCloudHandlers.addPlayType(server, 1, it) }
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(listOf("s1", "s2")) }
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        val control = enter(page, vm, "s1")

        control.get().findViewById<View>(R.id.tv_tip)!!.performClick() // 切换版本
        control.pause()
        val switch = Robolectric.buildActivity(VersionSwitchActivity::class.java, nextStarted()).also { opened += it }.setup()
        control.stop()
        val list = switch.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.childCount > 0 && list.getChildAt(0).isShown }
        list.getChildAt(0).performClick()
        switch.get().findViewById<View>(R.id.tv_confirm)!!.performClick()
        var confirm: ConfirmDialog? = null
        waitFor { switch.get().supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.takeIf { it.dialog != null }?.also { confirm = it } != null }
        confirm!!.requireDialog().findViewById<View>(R.id.btn_positive)!!.performClick()
        var success: TipsDialog? = null
        waitFor { switch.get().supportFragmentManager.fragments.filterIsInstance<TipsDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true }?.also { success = it } != null }
        success!!.requireDialog().findViewById<View>(R.id.btn_positive)!!.performClick() // 确定: the main screen (singleTask) comes back
        nextStarted()
        switch.pause().stop().destroy()
        control.destroy() // closed by the main screen's singleTask launch

        enter(page, vm, "s1")
    }

    /** The control screen keeps one clipboard listener while it is connected, none once it is closed, and one again
     *  when the phone is entered again. */
    @Test
    fun theControlScreensClipboardListenerGoesWithTheScreen() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("cb1"))
        val listeners = org.robolectric.shadows.ShadowClipboardManager::class.java.getDeclaredField("listeners")
            .apply { isAccessible = true }.get(null) as Collection<*>
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().any { it.phoneId == "cb1" } }
        val before = listeners.size
        val page = tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single()
        repeat(2) {
            val control = enter(page, vm, "cb1")
            waitFor { ViewModelProvider(control.get())[CPControlViewModel2::class.java].connectSuccess.value == true }
            assertEquals(before + 1, listeners.size)
            control.pause().stop().destroy()
            assertEquals(before, listeners.size)
        }
    }

    /** The control dialog while 更换机型 is unavailable: its upload app entry runs, its change machine entry only says
     *  the phone can't be changed. */
    @Test
    fun theControlDialogBarsOnlyTheUnavailableChangeMachine() {
        CloudTestEnv.setUp()
        val calls = mutableListOf<String>()
        val dialog = CloudControlDialog2("P-1").apply {
            listener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CloudControlDialog2.CloudControlDialog2Listener::class.java))
                { _, method, _ -> calls += method.name; null } as CloudControlDialog2.CloudControlDialog2Listener
        }
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).also { opened += it }.setup().get()
        dialog.show(host.supportFragmentManager)
        waitFor { dialog.isShowing }
        dialog.requireDialog().findViewById<View>(R.id.control_edit)!!.performClick()
        waitFor { ShadowToast.showedToast("这台云手机暂时无法切换") }
        assertTrue(dialog.isShowing && "onChangeMachine" !in calls)
        dialog.requireDialog().findViewById<View>(R.id.control_switch)!!.performClick()
        waitFor { "onUploadApp" in calls }
    }

    /** The phone [id] entered from the 云手机 tab, its control screen's float ball tapped by a finger: that screen, its menu shown. */
    private fun openMenu(id: String): CPControlActivity2 {
        VmCloudHandlers.addDevice(CloudTestEnv.setUp(), device(id))
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().any { it.phoneId == id } }
        val controller = enter(tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single(), vm, id)
        com.zx.box.base.utils.MMKVUtils.setBool("key_vm_show_guide_view2", true) // the guide seen before: it lies over no menu
        val control = controller.windowFocusChanged(true).get() // the window in front: the float ball comes
        waitFor { control.floatPointView?.isShown == true }
        CloudTestEnv.tap(control.floatPointView!!.findViewById(R.id.ball_button)!!)
        waitFor { control.menuFragment?.view?.findViewById<View>(R.id.fragment_action)?.let { it.isShown && it.height > 0 } == true }
        return control
    }

    private fun View.whole() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** The menu's fold area reads 收起 at a finger's height, the menu's other parts within the window; a finger
     *  on it folds the menu and brings the float ball back. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aFingerOnTheMenusFoldAreaFoldsTheMenu() {
        val control = openMenu("fold1")
        val menu = control.menuFragment!!.requireView()
        val fold = menu.findViewById<View>(R.id.view_pack_up)!!
        assertEquals("收起", (fold as? TextView)?.takeIf { it.isShown }?.text?.toString())
        assertTrue(fold.height >= 48 * fold.resources.displayMetrics.density)
        val window = Rect(0, 0, menu.rootView.width, menu.rootView.height)
        listOf(R.id.rcv_action, R.id.fragment_action, R.id.ll_exit).forEach { assertTrue(window.contains(menu.findViewById<View>(it)!!.whole())) }
        CloudTestEnv.tap(fold)
        waitFor { control.mBinding.flMenu.visibility == View.GONE && control.floatPointView?.isShown == true }
    }

    /** The menu's 退出 lies within the window and no bottom bar lies over it; a finger on it asks to exit. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theMenusExitIsNotUnderTheBottomBarAndAFingerOnItAsksToExit() {
        val control = openMenu("exit1")
        val exit = control.menuFragment!!.requireView().findViewById<View>(R.id.ll_exit)!!
        assertTrue(Rect(0, 0, exit.rootView.width, exit.rootView.height).contains(exit.whole()))
        with(control.mBinding) { listOf(layoutBottomBar, layoutBottomBarMenu, layoutBottomBarLand, layoutBottomBarLandMenu).map { it.root } }
            .filter { it.isShown }.forEach { assertFalse(Rect.intersects(it.whole(), exit.whole())) }
        CloudTestEnv.tap(exit)
        waitFor { control.exitConfirmDialog?.isShowing == true }
    }

    /** The authorise page sends the authorisation, and its records page lists it. */
    @Test
    fun anAuthorisationIsSentAndListedInTheAuthRecords() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("d1"))
        VmCloudHandlers.addDevice(server, device("d2"))
        RouterHelper.VM.jumpCpAuth("d1", "", false, 1, 3 * 86_400_000L)
        val auth = Robolectric.buildActivity(CpAuthActivity::class.java, nextStarted()).setup().get()
        val authVm = ViewModelProvider(auth)[CpAuthViewModel::class.java]
        waitFor { authVm.isAuthing.value == false && server.count(VmCpControlHandlers.AUTH_INFO) > 0 && authVm.loadDialog.value?.isLoading == false }
        auth.findViewById<EditText>(R.id.edt_tw_id)!!.setText("tw-friend")
        auth.findViewById<View>(R.id.btn_auth)!!.performClick()
        waitFor { authVm.isAuthing.value == true }

        auth.findViewById<View>(R.id.title_tv_right)!!.performClick()
        val records = Robolectric.buildActivity(CpAuthRecordActivity::class.java, nextStarted()).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.rv_list)!!
        waitFor { list.adapter!!.itemCount == 1 }
        val texts = (list.rows().single() as ViewGroup).let { row -> (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } }
        assertEquals("tw-friend", texts[0])
        assertEquals(auth.getString(R.string.vm_cp_auth_record_authing), texts[1])
    }
}
