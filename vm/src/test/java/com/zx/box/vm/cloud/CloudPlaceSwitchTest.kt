package com.zx.box.vm.cloud

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.stubs.server.VmCloudHandlers
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTestEnv.nextStarted
import com.zx.box.vm.cloud.CloudTestEnv.tap
import com.zx.box.vm.cloud.CloudTestEnv.waitFor
import com.zx.box.vm.cloud.ui.TelriBexSwitchActivity
import com.zx.box.vm.cloud.ui.fragment.CloudVMFragment2
import com.zx.box.vm.cloud.ui.fragment.CloudVmSingleFragment2
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.cloud.ui.widget.WithoutTelriBexDialog
import com.zx.box.vm.cloud.vm.CloudVMViewModel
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

/** 换机 from a phone's card (its menu, the control screen's panel, its 更换新机) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class CloudPlaceSwitchTest {

    private fun device(id: String, os: String, status: Int = 2) = JsonObject().apply {
        addProperty("phoneId", id); addProperty("phoneInfoId", id); addProperty("phoneName", "P-$id")
        addProperty("phoneSupplier", 1); addProperty("status", status); addProperty("useStatus", 1); addProperty("useType", 1)
        addProperty("timeRemaining", 3_600_000L); addProperty("publicIp", "127.0.0.1"); addProperty("accessPort", 9100)
        addProperty("playType", 58); addProperty("os", os); addProperty("phonePlaceCode", "ps-east")
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.onEach { it.pause().stop().destroy() }.clear()
        CacheManager.getUserInfoCache().clearUserInfo()
        CloudTestEnv.closeScreens()
    }

    /** The main screen's 云手机 tab, all phones listed, once its list holds [ids]. */
    private fun mainTab(vararg ids: String): Pair<CloudVMFragment2, CloudVMViewModel> {
        MMKVUtils.setInt("cloud_device_last_group_id", -1)
        MMKVUtils.setInt("vm_layout_type", CloudVMViewModel.cacheType_default)
        val tab = CloudTestEnv.mainCloudTab()
        val vm = ViewModelProvider(tab.requireActivity())[CloudVMViewModel::class.java]
        waitFor { vm.cloudDeviceList.value.orEmpty().map { it.phoneId }.containsAll(ids.toList()) }
        return tab.childFragmentManager.fragments.filterIsInstance<CloudVMFragment2>().single() to vm
    }

    /** The phone's page in the tab's pager, shown. */
    private fun card(page: CloudVMFragment2, vm: CloudVMViewModel, id: String): CloudVmSingleFragment2 {
        var card: CloudVmSingleFragment2? = null
        waitFor {
            page.requireView().findViewById<ViewPager2>(R.id.vp_device)!!.currentItem = vm.getCloudDevicePosition(id)!!
            page.childFragmentManager.fragments.filterIsInstance<CloudVmSingleFragment2>().firstOrNull { it.phoneId == id && it.isResumed }.also { card = it } != null
        }
        return card!!
    }

    /** The phone's card menu (⋯) tapped, then its 换机: the switch screen it opens. */
    private fun switchFromMenu(page: CloudVMFragment2, vm: CloudVMViewModel, id: String): TelriBexSwitchActivity {
        tap(card(page, vm, id).requireView().findViewById(R.id.btn_cloud_phone_menu)!!)
        var menu: TelriBexMenuDialog? = null
        waitFor { page.childFragmentManager.fragments.filterIsInstance<TelriBexMenuDialog>().firstOrNull { it.dialog?.isShowing == true }.also { menu = it } != null }
        tap(label(menu!!.requireDialog().window!!.decorView, page.getString(R.string.vm_menu_item_exchange)))
        return Robolectric.buildActivity(TelriBexSwitchActivity::class.java, nextStarted()).also { opened += it }.setup().get()
    }

    /** The shown view under [root] that reads [text]. */
    private fun label(root: View, text: String): View {
        fun find(v: View): View? = if ((v as? TextView)?.text?.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var found: View? = null
        waitFor { find(root).also { found = it } != null }
        return found!!
    }

    /** The switch screen's systems, once [names] are all listed with each row within the screen: each row by its name. */
    private fun systems(screen: TelriBexSwitchActivity, vararg names: String): Map<String, View> {
        val list = screen.findViewById<RecyclerView>(R.id.rcv)!!
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
            .associateBy { it.findViewById<TextView>(R.id.content)!!.text.toString() }
        waitFor { list.height > 0 && rows().keys.containsAll(names.toList()) }
        val window = Rect(0, 0, list.rootView.width, list.rootView.height)
        rows().values.forEach { row -> assertTrue(Rect().let { row.getGlobalVisibleRect(it) && window.contains(it) }) }
        return rows()
    }

    /** The row's mark of the phone's current system. */
    private fun View.markedCurrent() = findViewById<View>(R.id.adapter_system_select_switch_v2)!!.isShown

    /** 换机 from the card's menu: another system, 确定, the confirm's 切换云手机: the phone runs that system, and the switch
     *  screen, reopened from the control screen's panel (更换机型或机房), marks it current. */
    @Test
    fun aPhoneSwitchedToAnotherSystemRunsItAndTheSwitchScreenMarksItCurrent() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("psw1", "7"))
        VmCloudHandlers.addDevice(server, device("psw2", "10"))
        VmCloudHandlers.addDevice(server, device("psw3", "7")) // the stand-in offers the systems of the user's phones of a play type
        VmCloudHandlers.addPlace(server, 1, "ps-east", "华东", 7, 10)
        VmCloudHandlers.addPlace(server, 1, "ps-south", "华南", 10)
        val (page, vm) = mainTab("psw1", "psw2", "psw3")
        val android7 = page.getString(R.string.vm_cloud_android_os_7_new)
        val android10 = page.getString(R.string.vm_cloud_android_os_10_new)

        val screen = switchFromMenu(page, vm, "psw1")
        val rows = systems(screen, android7, android10)
        waitFor { rows.getValue(android7).markedCurrent() }
        waitFor { screen.mServerRouteAdapter!!.data.isNotEmpty() } // the rooms answered
        tap(rows.getValue(android10))
        tap(screen.findViewById(R.id.tv_confirm)!!)
        var confirm: ConfirmDialog? = null
        waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.dialog?.isShowing == true }.also { confirm = it } != null }
        tap(label(confirm!!.requireDialog().window!!.decorView, screen.getString(R.string.vm_cloud_control_commit_change_device)))
        waitFor { screen.isFinishing }
        nextStarted(); vm.onResume() // back on the tab, its phones loaded again
        waitFor { vm.getDevice("psw1")?.os == "10" }

        val settings = CloudTestEnv.settingsPanel(page, vm.getDevice("psw1"), vm.cloudDeviceList.value)
        tap(label(settings.requireView(), settings.getString(R.string.vm_lbl_tv_change_tips)))
        val again = Robolectric.buildActivity(TelriBexSwitchActivity::class.java, nextStarted()).also { opened += it }.setup().get()
        val shown = systems(again, android7, android10)
        waitFor { shown.getValue(android10).markedCurrent() }
        assertFalse(shown.getValue(android7).markedCurrent())
    }

    /** 换机 to another system answered 无设备可用 (60008): the switch screen tells 暂无可用设备; answered 重新选择 (20087): it
     *  loads the systems and rooms again. */
    @Test
    fun aSwitchWithNoFreePhoneSaysSoAndOneAskedToChooseAgainReloadsTheChoices() {
        val server = CloudTestEnv.setUp()
        VmCloudHandlers.addDevice(server, device("psf1", "7"))
        VmCloudHandlers.addDevice(server, device("psf2", "10"))
        VmCloudHandlers.addPlace(server, 1, "ps-east", "华东", 7, 10)
        val (page, vm) = mainTab("psf1", "psf2")
        val screen = switchFromMenu(page, vm, "psf1")
        val rows = systems(screen, page.getString(R.string.vm_cloud_android_os_7_new), page.getString(R.string.vm_cloud_android_os_10_new))
        waitFor { screen.mServerRouteAdapter!!.data.isNotEmpty() }
        tap(rows.getValue(page.getString(R.string.vm_cloud_android_os_10_new)))
        fun confirmSwitch(code: Int) {
            server.answer(VmCloudHandlers.SWITCH, code, "换机失败")
            tap(screen.findViewById(R.id.tv_confirm)!!)
            var confirm: ConfirmDialog? = null
            waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.dialog?.isShowing == true }.also { confirm = it } != null }
            tap(label(confirm!!.requireDialog().window!!.decorView, screen.getString(R.string.vm_cloud_control_commit_change_device)))
        }
        try {
            confirmSwitch(60008)
            waitFor { screen.supportFragmentManager.fragments.filterIsInstance<WithoutTelriBexDialog>().any { it.dialog?.isShowing == true } }
            screen.supportFragmentManager.fragments.filterIsInstance<WithoutTelriBexDialog>().forEach { it.dismissAllowingStateLoss() }
            val places = server.count(VmCloudHandlers.PLACES)
            confirmSwitch(20087)
            waitFor { server.count(VmCloudHandlers.PLACES) > places }
        } finally {
            server.clearAnswer(VmCloudHandlers.SWITCH)
        }
    }

    /** The card's 更换新机 (a phone under repair), confirmed: the switch route (type 0) counts the phone's switch. */
    @Test
    fun aRepairedPhonesExchangeForANewOneIsSentAsASwitch() {
        val server = CloudTestEnv.setUp()
        val phone = device("psn1", "7", status = 5).also { VmCloudHandlers.addDevice(server, it) }
        VmCloudHandlers.addDevice(server, device("psn2", "7"))
        val (page, vm) = mainTab("psn1", "psn2")
        val card = card(page, vm, "psn1")
        tap(card.requireView().findViewById(R.id.btn_replace_new_cp)!!)
        var confirm: ConfirmDialog? = null
        waitFor { card.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull { it.dialog?.isShowing == true }.also { confirm = it } != null }
        tap(label(confirm!!.requireDialog().window!!.decorView, card.getString(R.string.vm_cloud_change_machine_sure)))
        waitFor { phone.get("switchNum")?.asInt == 1 }
        assertEquals(0, server.requests(VmCloudHandlers.SWITCH).last { it.json().get("phoneId").asString == "psn1" }.json().get("type").asInt)
    }
}
